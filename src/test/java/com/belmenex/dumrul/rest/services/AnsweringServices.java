package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.PriceDistribution;

import java.util.Date;
import java.util.List;

import retrofit2.Call;

/** Services whose constructors only Dagger may call, answering at once with a given result for screen-library tests. */
public final class AnsweringServices {
    private AnsweringServices() {
    }

    public static PriceDistrubitionService priceDistribution(List<PriceDistribution> answer) {
        return new PriceDistrubitionService(null, null) {
            @Override
            public Call<List<PriceDistribution>> requestPriceDistrubition(String symbol, Date from, Date to, ResponseListener<List<PriceDistribution>> listener) {
                listener.onSuccess(answer);
                return null;
            }
        };
    }
}
