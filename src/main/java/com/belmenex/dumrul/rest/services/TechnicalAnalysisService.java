/*
 * Fetches technical indicator positions for one symbol with one asynchronous request. The URL
 * comes from discovery and the symbol travels as a query value.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.primeDashboard.IndicatorPositions;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Technical indicator signals (discovery rest.technicalAnalysis.url). */
public class TechnicalAnalysisService extends BaseService {

    @Inject
    TechnicalAnalysisService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /**
     * A null symbol is left out of the query by Retrofit, so the request then carries no symbol
     * filter.
     */
    public Call<List<IndicatorPositions>> getTechnicalAnalysis(String symbol, ResponseListener<List<IndicatorPositions>> listener) {
        return enqueue(api().requestTechnicalAnalysis(authorization(),
                getUrlFromDiscovery("rest", "technicalAnalysis", "url"), symbol), listener);
    }
}
