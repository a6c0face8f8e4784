/*
 * Fetches the sector list with one asynchronous request. The URL is read from discovery and the
 * token comes from authorization(). The Retrofit call and the listener are passed to enqueue, and
 * the Call that enqueue returns is handed back.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.Sector;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Sector list (discovery rest.sectors.url). */
public class SectorService extends BaseService {

    /**
     * The qualifier selects the Retrofit instance bound as ANALYST_RETROFIT_PROVIDER. The
     * constructor is package-private, so code outside this package gets the service through
     * injection.
     */
    @Inject
    SectorService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    public Call<List<Sector>> requestSectors(ResponseListener<List<Sector>> listener) {
        return enqueue(api().requestSectors(authorization(), getUrlFromDiscovery("rest", "sectors", "url")), listener);
    }
}
