/*
 * Wraps the warrant calculator, coach and compass endpoints as asynchronous Retrofit calls. Each
 * public method builds the Retrofit interface, looks up its URL from discovery keys, puts "jwt "
 * in front of the manager's token and enqueues the call. Most results go to the caller's listener
 * through DumrulCallback. The coach-underlyings request instead takes the raw body as a string and
 * parses it itself, because that body may be a JSON object of grouped lists or a plain JSON array.
 * The two compass methods return nothing, so the caller cannot cancel those requests.
 */
package com.belmenex.dumrul.rest.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.DumrulCallback;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorResponseItem;
import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorSymbolResponseItem;
import com.belmenex.dumrul.rest.models.warrant.compass.WarrantCompassResponseItem;
import com.belmenex.dumrul.rest.models.warrant.warrantcoach.Type;
import com.belmenex.dumrul.rest.models.warrant.warrantcoach.Underlying;
import com.belmenex.dumrul.rest.models.warrant.warrantcoach.Warrant;
import com.belmenex.dumrul.rest.models.warrant.warrantcoach.WarrantCoachUnderlyingResponseItem;
import com.belmenex.dumrul.rest.services.retrofitInterfaces.WarrantRequestRetrofitInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@SuppressWarnings("WeakerAccess")
public class WarrantService extends BaseService {

    @Inject
    WarrantService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit r, DumrulManager dm) {
        super(r, dm);
    }

    /**
     * Joins values with commas into one query value, for example ["A","B"] gives "A,B," and then
     * "A,B". An empty list gives "". The list must not be null, because the for-each loop would
     * throw.
     */
    private String getFormattedList(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String value : list) {
            stringBuilder.append(value);
            stringBuilder.append(",");
        }
        if (stringBuilder.length() == 0) {
            return "";
        }
        // Drops the trailing comma added after the last value.
        return stringBuilder.substring(0, stringBuilder.toString().length() - 1);
    }

    /**
     * This function takes a symbol as parameter and calls WarrantCalculatorSymbolApi
     *
     * @param symbol Warrant symbol
     * @return Call<>
     */
    @SuppressWarnings("unchecked")
    public Call<WarrantCalculatorSymbolResponseItem> calculator(@NonNull String symbol,
                                                                @NonNull final ResponseListener<WarrantCalculatorSymbolResponseItem> listener) {
        Call<WarrantCalculatorSymbolResponseItem> call;

        WarrantRequestRetrofitInterface warrantRequestRetrofitInterface = createService(WarrantRequestRetrofitInterface.class);

        String url = getUrlFromDiscovery("rest", "warrantCalculator", "url");
        // Uses the same discovery URL as the full calculator overload below, but sends only the
        // symbol.
        call = warrantRequestRetrofitInterface.calculator("jwt " + dumrulManager.getToken(), url, symbol);

        call.enqueue(new DumrulCallback(listener));
        return call;
    }

    @SuppressWarnings("unchecked")
    public Call<String> requestWarrantCoachUnderlyings(String underlying,
                                                       @NonNull final ResponseListener<WarrantCoachUnderlyingResponseItem> listener) {
        Call<String> call;

        // Declared final because the anonymous callback below uses it to parse the body.
        final Gson gson = new Gson();

        WarrantRequestRetrofitInterface warrantRequestRetrofitInterface = createService(WarrantRequestRetrofitInterface.class);

        String url = getUrlFromDiscovery("rest", "warrantCoach", "underlyings", "url");
        call = warrantRequestRetrofitInterface.requestUnderlyings("jwt " + dumrulManager.getToken(), url, underlying);

        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Ends here on a non-2xx response. The exception text joins code and message, for
                // example "404 Not Found", and onSuccess is not called.
                if (!response.isSuccessful()) {
                    listener.onFail(response.message(), new Exception(response.code() + " " + response.message()));
                    return;
                }
                WarrantCoachUnderlyingResponseItem warrantCoachUnderlyingResponseItem;
                boolean isOnlyAll;

                Map<String, List<String>> underlyingList;
                try {
                    underlyingList = new HashMap<>();

                    Underlying underlyingObj = gson.fromJson(response.body(), Underlying.class);

                    // If Gson gives no object, the map stays empty and the result is still
                    // reported as grouped.
                    if (underlyingObj != null) {
                        // Each missing group becomes an empty list, so readers of the map find all
                        // four keys with non-null values.
                        underlyingList.put(
                                "X",
                                underlyingObj.getX() != null ? underlyingObj.getX() : new ArrayList<String>()
                        );
                        underlyingList.put(
                                "E",
                                underlyingObj.getE() != null ? underlyingObj.getE() : new ArrayList<String>()
                        );
                        underlyingList.put(
                                "I",
                                underlyingObj.getI() != null ? underlyingObj.getI() : new ArrayList<String>()
                        );
                        underlyingList.put(
                                "S",
                                underlyingObj.getS() != null ? underlyingObj.getS() : new ArrayList<String>()
                        );
                    }

                    isOnlyAll = false;
                } catch (JsonSyntaxException jsonSyntaxException) {
                    // Fallback for a body that is not an object. Parsing starts again from a new
                    // map, so nothing from the failed attempt is kept.
                    underlyingList = new HashMap<>();
                    List<String> strings;
                    try {
                        // If this second parse also fails, the listener gets onFail and the method
                        // returns without calling onSuccess.
                        strings = gson.fromJson(response.body(), List.class);
                    } catch (RuntimeException e) {
                        listener.onFail(e.getMessage(), e);
                        return;
                    }
                    // A flat array such as ["A","B"] is stored under the single key "All", giving
                    // {"All": [A, B]} with isOnlyAll set to true.
                    underlyingList.put("All", strings);
                    isOnlyAll = true;
                }
                // isOnlyAll tells the consumer whether the map holds the four groups or only the
                // "All" list.
                warrantCoachUnderlyingResponseItem = new WarrantCoachUnderlyingResponseItem(isOnlyAll, underlyingList);
                listener.onSuccess(warrantCoachUnderlyingResponseItem);
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // Cancelling the returned call does not notify the listener. Only real transport
                // errors reach onFail.
                if (!call.isCanceled()) {
                    listener.onFail(t.getMessage(), t);
                }
            }
        });

        return call;
    }

    /**
     * Both list arguments must be non-null because of getFormattedList, and type must be non-null
     * because its getType() is called. underlyings is sent exactly as given.
     */
    @SuppressWarnings("unchecked")
    public Call<List<Warrant>> requestWarrantCoachWarrants(String underlyings, List<String> maturity,
                                                           Type type, List<String> strike,
                                                           @NonNull final ResponseListener<List<Warrant>> listener) {
        Call<List<Warrant>> call;

        WarrantRequestRetrofitInterface warrantRequestRetrofitInterface = createService(WarrantRequestRetrofitInterface.class);

        String url = getUrlFromDiscovery("rest", "warrantCoach", "warrants", "url");
        // An empty maturity or strike list is sent as an empty string.
        String maturityList = getFormattedList(maturity);
        String strikeList = getFormattedList(strike);

        call = warrantRequestRetrofitInterface.requestWarrants(
                "jwt " + dumrulManager.getToken(), url, maturityList, type.getType(),
                strikeList, underlyings
        );
        call.enqueue(new DumrulCallback(listener));

        return call;
    }

    /**
     * No Call is returned, so once the request starts it can only reach its end through the
     * listener.
     */
    @SuppressWarnings("unchecked")
    public void requestWarrantCompassUnderlyings(@NonNull final ResponseListener<List<String>> listener) {
        WarrantRequestRetrofitInterface warrantRequestRetrofitInterface = createService(WarrantRequestRetrofitInterface.class);

        String url = getUrlFromDiscovery("rest", "warrantCompass", "underlyings", "url");
        Call<List<String>> underlyingCall =
                warrantRequestRetrofitInterface.requestWarrantCompassUnderlyings("jwt " + dumrulManager.getToken(), url);
        underlyingCall.enqueue(new DumrulCallback(listener));
    }

    /**
     * Like the compass underlyings request, nothing is returned, and the symbol is sent as given.
     */
    @SuppressWarnings("unchecked")
    public void requestWarrantCompasshWarrants(String symbol, @NonNull final ResponseListener<WarrantCompassResponseItem> listener) {
        WarrantRequestRetrofitInterface warrantRequestRetrofitInterface = createService(WarrantRequestRetrofitInterface.class);

        String url = getUrlFromDiscovery("rest", "warrantCompass", "warrants", "url");
        Call<WarrantCompassResponseItem> warrantsCall =
                warrantRequestRetrofitInterface.requestWarrantCompassWarrants("jwt " + dumrulManager.getToken(), url, symbol);
        warrantsCall.enqueue(new DumrulCallback(listener));
    }

    /**
     * This function takes following parameters and calls WarrantCalculatorApi
     *
     * @param underlying   Dayli bar the symbol to be queried
     * @param lowerBound   Lower bound of the expiration date range
     * @param underPrice   Price of the potential warrant
     * @param volatility   Underlying volatility
     * @param InterestRate Interest rate 1-100
     * @return Call<>
     */
    @SuppressWarnings("unchecked")
    public Call<WarrantCalculatorResponseItem> calculator(@NonNull String underlying, @NonNull Date lowerBound,
                                                          double underPrice, double volatility,
                                                          double InterestRate, @Nullable Double callPrice, @Nullable Double putPrice,
                                                          @NonNull final ResponseListener<WarrantCalculatorResponseItem> listener) {
        Call<WarrantCalculatorResponseItem> call;

        WarrantRequestRetrofitInterface warrantRequestRetrofitInterface = createService(WarrantRequestRetrofitInterface.class);

        String url = getUrlFromDiscovery("rest", "warrantCalculator", "url");
        // The lower bound is sent as compact digits with no separators, unlike the "yyyy-MM-dd"
        // form used for dates in other services.
        SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", new Locale("tr-TR"));
        String formattedLb = yyyyMMdd.format(lowerBound);
        Double pPrice;
        // At most one option price is sent, and the call price wins. For example, callPrice 1.5
        // with putPrice 2.0 sends 1.5 and null, while callPrice null with putPrice 2.0 sends null
        // and 2.0.
        if (callPrice != null) {
            pPrice = null;
        } else {
            pPrice = putPrice;
        }
        // underPrice, volatility and the interest rate are sent unchanged as primitive doubles, so
        // they are always present in the request.
        call = warrantRequestRetrofitInterface.calculator("jwt " + dumrulManager.getToken(), url, underlying, formattedLb,
                underPrice, volatility, InterestRate, callPrice, pPrice);

        call.enqueue(new DumrulCallback(listener));
        // The call is returned so the caller can cancel it. A cancelled call reports to the
        // listener only in the way DumrulCallback decides.
        return call;
    }
}
