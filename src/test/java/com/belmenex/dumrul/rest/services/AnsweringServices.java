package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.PriceDistribution;
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem;
import com.belmenex.dumrul.rest.models.dividend.Dividend;
import com.belmenex.dumrul.rest.models.wealth.Wealth;
import com.belmenex.dumrul.rest.models.wealth.WealthEnum;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;

import java.util.Date;
import java.util.List;

import retrofit2.Call;

/** Services whose constructors only Dagger may call, answering at once with a given result for screen-library tests. */
public final class AnsweringServices {
    /** Symbols (and dates, where asked with them) each service was asked for. */
    public static final List<String> asked = new java.util.ArrayList<>();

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

    public static CompanyCardService companyCard(CompanyCardResponseItem answer) {
        return new CompanyCardService(null, null) {
            @Override
            public Call<CompanyCardResponseItem> getCompanyCards(String symbol, ResponseListener<CompanyCardResponseItem> listener) {
                asked.add(symbol);
                listener.onSuccess(answer);
                return null;
            }
        };
    }

    /** Answers the undated call itself, so a date-less request is told apart from a dated one. */
    public static DividendService dividends(List<Dividend> answer) {
        return new DividendService(null, null) {
            @Override
            public Call<List<Dividend>> dividendUnDated(String symbol, ResponseListener<List<Dividend>> listener) {
                asked.add(symbol);
                listener.onSuccess(answer);
                return null;
            }

            @Override
            public Call<List<Dividend>> dividendDated(String symbol, Date startDate, Date endDate, ResponseListener<List<Dividend>> listener) {
                asked.add(symbol + " " + startDate.getTime() + "-" + endDate.getTime());
                listener.onSuccess(answer);
                return null;
            }
        };
    }

    public static WealthService wealth(List<Wealth> answer) {
        return new WealthService(null, null) {
            @Override
            public Call<List<Wealth>> wealthDate(String symbol, String amount, Date startDate, Date endDate, MtxRetrofitResponseListener<List<Wealth>> listener) {
                asked.add(symbol + " " + amount + " " + startDate.getTime() + "-" + endDate.getTime());
                listener.onSuccess(answer);
                return null;
            }

            @Override
            public Call<List<Wealth>> wealthPeriod(String symbol, String amount, WealthEnum period, MtxRetrofitResponseListener<List<Wealth>> listener) {
                asked.add(symbol + " " + amount + " " + period);
                listener.onSuccess(answer);
                return null;
            }
        };
    }
}
