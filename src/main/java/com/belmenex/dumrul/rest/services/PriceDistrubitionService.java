package com.belmenex.dumrul.rest.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.DumrulCallback;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.PriceDistribution;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.PriceDistributionRequestsRetrofitInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Service for price distribution requests. It uses the analyst Retrofit instance and sends the
 * "jwt "-prefixed token from DumrulManager.
 */
public class PriceDistrubitionService extends BaseService {

    @Inject
    PriceDistrubitionService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit r, DumrulManager dm) {
        super(r, dm);
    }

    /**
     * Task Price Distribution
     *
     * @param symbol   symbol of the price grid that's wanted
     * @param from     start date of the price grid
     * @param to       end date of the price grid
     * @param fromLong start timestamp of the price grid in seconds
     * @param toLong   end timestamp of the price grid in seconds
     * @return Call<>
     */
    @SuppressWarnings("unchecked")
    public Call<List<PriceDistribution>> requestPriceDistribution(@NonNull String symbol, @Nullable Date from,
                                                                  @Nullable Date to, @Nullable Long fromLong,
                                                                  @Nullable Long toLong,
                                                                  @NonNull final ResponseListener<List<PriceDistribution>> listener) {
        Call<List<PriceDistribution>> call;

        PriceDistributionRequestsRetrofitInterface priceDistributionRequestsRetrofitInterface =
                createService(PriceDistributionRequestsRetrofitInterface.class);

        String url = getUrlFromDiscovery("rest", "tpd", "url");
        // The seconds pair takes precedence over the Date pair when both are given. A pair is used
        // only if both ends are non-null. A one-sided range falls through to the next branch.
        if (fromLong != null && toLong != null) {
            call = priceDistributionRequestsRetrofitInterface.requestPriceDistributionSeconds("jwt " + dumrulManager.getToken(), url, symbol, fromLong, toLong);
        } else if (from != null && to != null) {
            // A new formatter is built on each call. The yyyy-MM-dd pattern sends only the
            // calendar day, so the time of day in from and to is dropped.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", TURKISH_LOCALE);
            call = priceDistributionRequestsRetrofitInterface.requestPriceDistribution("jwt " + dumrulManager.getToken(),
                    url, symbol, dateFormat.format(from), dateFormat.format(to));
        } else {
            // With no complete range, only the symbol is sent.
            call = priceDistributionRequestsRetrofitInterface.requestPriceDistribution("jwt " + dumrulManager.getToken(), url, symbol);
        }

        // The request is already in flight when the Call is returned. Callers use the returned
        // Call only to cancel or inspect it, never to execute it again.
        call.enqueue(new DumrulCallback(listener));
        return call;
    }

    /**
     * Task Price Distribution
     *
     * @param symbol symbol of the price grid that's wanted
     * @param from   start date of the price grid
     * @param to     end date of the price grid
     * @return Call<>
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public Call<List<PriceDistribution>> requestPriceDistrubition(@NonNull String symbol, @Nullable Date from,
                                                                  @Nullable Date to,
                                                                  @NonNull final ResponseListener<List<PriceDistribution>> listener) {
        Call<List<PriceDistribution>> call;

        PriceDistributionRequestsRetrofitInterface priceDistributionRequestsRetrofitInterface =
                createService(PriceDistributionRequestsRetrofitInterface.class);

        String url = getUrlFromDiscovery("rest", "tpd", "url");
        // Same as the Date branch of requestPriceDistribution. It has no seconds-based range.
        if (from != null && to != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", TURKISH_LOCALE);
            call = priceDistributionRequestsRetrofitInterface.requestPriceDistribution("jwt " + dumrulManager.getToken(),
                    url, symbol, dateFormat.format(from), dateFormat.format(to));
        } else {
            call = priceDistributionRequestsRetrofitInterface.requestPriceDistribution("jwt " + dumrulManager.getToken(), url, symbol);
        }

        call.enqueue(new DumrulCallback(listener));
        return call;
    }

}
