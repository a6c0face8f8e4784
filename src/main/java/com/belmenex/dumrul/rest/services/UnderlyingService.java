/*
 * Fetches the classification of underlyings with one asynchronous request, using the discovery URL
 * and the authorization token. The parsed UnderlyingClassificationResponse goes through enqueue to
 * the caller's listener.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.underlying.UnderlyingClassificationResponse;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Underlyings of futures, options and warrants (discovery rest.underlyingClassification.url). */
public class UnderlyingService extends BaseService {

    @Inject
    UnderlyingService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /**
     * Takes no filter, so every call asks for the whole classification in a single response.
     */
    public Call<UnderlyingClassificationResponse> requestUnderlyingClassification(
            ResponseListener<UnderlyingClassificationResponse> listener) {
        return enqueue(api().requestUnderlyingClassification(authorization(),
                getUrlFromDiscovery("rest", "underlyingClassification", "url")), listener);
    }
}
