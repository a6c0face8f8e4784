/*
 * Builds anonymous subclasses of three REST services whose request methods call the listener
 * immediately on the calling thread and return null instead of a Retrofit Call. The company-card
 * service also appends each requested symbol to the shared static list. That list lives as long as
 * the class is loaded, and nothing here clears it.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.PriceDistribution;
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem;
import com.belmenex.dumrul.rest.models.news.NewsLanguage;
import com.belmenex.dumrul.rest.models.news.NewsQuery;

import java.util.Date;
import java.util.List;

import retrofit2.Call;

/** Services whose constructors only Dagger may call, answering at once with a given result for screen-library tests. */
public final class AnsweringServices {
    /** Symbols each service was asked for. */
    public static final List<String> asked = new java.util.ArrayList<>();

    private AnsweringServices() {
    }

    public static PriceDistrubitionService priceDistribution(List<PriceDistribution> answer) {
        // The constructor arguments are null. The overridden method does not use them.
        return new PriceDistrubitionService(null, null) {
            @Override
            public Call<List<PriceDistribution>> requestPriceDistrubition(String symbol, Date from, Date to, ResponseListener<List<PriceDistribution>> listener) {
                // The listener runs before the method returns, so the caller sees the result
                // synchronously. Any Call it keeps is null.
                listener.onSuccess(answer);
                return null;
            }
        };
    }

    /** A news service whose searches fail, as on a network error. */
    public static NewsService failingNewsQueries() {
        return new NewsService(null, null) {
            @Override
            public Call<String> requestNews(ResponseListener<String> listener, NewsLanguage language, NewsQuery query) {
                // onFail receives the message together with an IOException carrying the same text.
                listener.onFail("timeout", new java.io.IOException("timeout"));
                return null;
            }

            @Override
            public Call<String> requestNewsWithCount(ResponseListener<String> listener, NewsLanguage language, int count, boolean descending) {
                // Both counted variants route through requestNews, so every news request fails the
                // same way. count and descending are ignored.
                return requestNews(listener, language, null);
            }

            @Override
            public Call<String> requestRelatedNewsWithCount(ResponseListener<String> listener, NewsLanguage language, NewsQuery query, int count,
                                                            boolean descending) {
                return requestNews(listener, language, query);
            }
        };
    }

    public static CompanyCardService companyCard(CompanyCardResponseItem answer) {
        return new CompanyCardService(null, null) {
            @Override
            public Call<CompanyCardResponseItem> getCompanyCards(String symbol, ResponseListener<CompanyCardResponseItem> listener) {
                // Recorded before answering, so the list already holds the symbol when the
                // listener runs.
                asked.add(symbol);
                listener.onSuccess(answer);
                return null;
            }
        };
    }
}
