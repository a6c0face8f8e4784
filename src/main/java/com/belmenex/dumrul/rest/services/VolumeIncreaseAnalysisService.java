/*
 * Sends an asynchronous volume-increase analysis request. The method builds the Retrofit
 * interface, looks up the endpoint URL under discovery keys, sends the "jwt "-prefixed token with
 * the minute count and symbol, and enqueues the call so the result reaches the listener through
 * DumrulCallback. The Retrofit instance comes from the provider named ANALYST_RETROFIT_PROVIDER.
 */
package com.belmenex.dumrul.rest.services;

import androidx.annotation.NonNull;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.DumrulCallback;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.VolumeIncreaseAnalysis;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.VolumeIncreaseAnalysisInterface;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

public class VolumeIncreaseAnalysisService extends BaseService {

    @Inject
    VolumeIncreaseAnalysisService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit r, DumrulManager dm) {
        super(r, dm);
    }

    /**
     * Task Volume Increase Analysis Service
     *
     * @param minute number of minutes to be analyzed
     * @param symbol symbol to be analyzed
     * @param listener Response Listener
     * @return Call<>
     */
    @SuppressWarnings("unchecked")
    public Call<List<VolumeIncreaseAnalysis>> requestVolumeIncreaseAnalysisService(int minute, @NonNull String symbol,
                                                                                   @NonNull final ResponseListener<List<VolumeIncreaseAnalysis>> listener) {
        Call<List<VolumeIncreaseAnalysis>> call;

        VolumeIncreaseAnalysisInterface volumeIncreaseAnalysisInterface = createService(VolumeIncreaseAnalysisInterface.class);

        String url = getUrlFromDiscovery("rest", "trendingVolume", "url");
        // The token is read when the method runs, so each request carries whatever token the
        // manager holds at that moment.
        call = volumeIncreaseAnalysisInterface.requestVolumeIncreaseAnalysis("jwt " + dumrulManager.getToken(),
                url, minute, symbol);

        call.enqueue(new DumrulCallback(listener));
        // The call is returned after it is enqueued, so the caller can cancel the request while it
        // is still running.
        return call;
    }

}
