/*
 * Requests financial statement rows and the periods that have statements from the analyst service.
 * Each method reads its endpoint URL from the discovery document through getUrlFromDiscovery and
 * adds the jwt header from authorization(). It then hands the Retrofit call to enqueue, which
 * sends it asynchronously and returns it so the caller can cancel it. The statement kind only
 * changes one segment of the discovery key, so income, balance and cash share one request shape.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.balance.BalanceParameters;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Financial statements (discovery rest.balance.<income|balance|cash>.url and rest.balance.parameters.url). */
public class BalanceService extends BaseService {

    /**
     * Dagger supplies the Retrofit bound under the ANALYST_RETROFIT_PROVIDER name, whose
     * interfaces every call here is built from.
     */
    @Inject
    BalanceService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /** Statement kinds; the key picks the endpoint in discovery. */
    public enum ServiceServiceType {
        INCOME("income"),
        BALANCE("balance"),
        CASH("cash");

        /**
         * Third segment of the discovery path rest.balance.<key>.url that requestBalance looks up.
         */
        private final String key;

        ServiceServiceType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /** Rows of the symbols (items) for the given periods (yyyyMM), consolidated when detailed. */
    public Call<List<BalanceResponseItem>> requestBalance(List<String> items, List<Date> dates, boolean detailed,
                                                          ServiceServiceType serviceType,
                                                          ResponseListener<List<BalanceResponseItem>> listener) {
        // A new formatter per call, since SimpleDateFormat keeps mutable state. Each date keeps
        // only its year and month, so a date in the third month of year Y becomes "Y03", and two
        // dates in one month give the same period twice.
        SimpleDateFormat period = new SimpleDateFormat("yyyyMM", TURKISH_LOCALE);
        StringBuilder dateList = new StringBuilder();
        for (Date date : dates) {
            // The comma goes only between entries, so three dates give "p1,p2,p3", and an empty
            // list sends an empty string.
            if (dateList.length() > 0) dateList.append(",");
            dateList.append(period.format(date));
        }
        return enqueue(api().requestBalance(authorization(), getUrlFromDiscovery("rest", "balance", serviceType.getKey(), "url"),
                String.join(",", items), dateList.toString(), detailed), listener);
    }

    /** The periods that have statements for the symbol. */
    public Call<BalanceParameters> getBalanceParameters(String symbol, ResponseListener<BalanceParameters> listener) {
        return enqueue(api().requestBalanceParameters(authorization(),
                getUrlFromDiscovery("rest", "balance", "parameters", "url"), symbol), listener);
    }
}
