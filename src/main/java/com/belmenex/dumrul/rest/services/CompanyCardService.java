/*
 * Requests the company card of one symbol from the discovery URL rest.companyCard.url with the jwt
 * header. The call is sent asynchronously through enqueue and returned so the caller can cancel
 * it.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Company card of a symbol (discovery rest.companyCard.url). */
public class CompanyCardService extends BaseService {

    @Inject
    CompanyCardService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /**
     * The single result object reaches the listener through the callback that enqueue installs.
     */
    public Call<CompanyCardResponseItem> getCompanyCards(String symbol, ResponseListener<CompanyCardResponseItem> listener) {
        return enqueue(api().requestCompanyCard(authorization(), getUrlFromDiscovery("rest", "companyCard", "url"), symbol),
                listener);
    }
}
