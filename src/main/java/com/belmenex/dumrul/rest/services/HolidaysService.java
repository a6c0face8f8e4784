/*
 * Fetches market holidays for a day range and turns the service's yyyy-MM-dd strings into Date
 * objects before the listener sees them. It does not use enqueue; it installs its own Callback, so
 * parsing sits between the response and the listener. The returned call yields the raw strings,
 * while the listener receives the parsed ArrayList<Date>.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.exception.ServerException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Market holidays between two days (discovery rest.holidays.url), answered as yyyy-MM-dd dates. */
public class HolidaysService extends BaseService {

    @Inject
    HolidaysService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    public Call<List<String>> getHolidays(Date startDate, Date endDate, ResponseListener<ArrayList<Date>> listener) {
        Call<List<String>> call = api().requestHolidays(authorization(), getUrlFromDiscovery("rest", "holidays", "url"),
                day(startDate), day(endDate));
        call.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                // An error status or a missing body becomes a ServerException carrying the HTTP
                // code and message, and parsing is skipped.
                if (!response.isSuccessful() || response.body() == null) {
                    listener.onFail("Server error", new ServerException(response.code(), response.message()));
                    return;
                }
                // Same pattern day() uses for the request bounds, so the request and the answer
                // share one date shape.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", TURKISH_LOCALE);
                ArrayList<Date> holidays = new ArrayList<>();
                try {
                    // All or nothing: one unparseable entry fails the whole answer, and the
                    // listener never gets a partial list.
                    for (String day : response.body()) {
                        holidays.add(format.parse(day));
                    }
                } catch (ParseException e) {
                    listener.onFail(e.getMessage(), e);
                    return;
                }
                listener.onSuccess(holidays);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                // A cancelled call also ends in onFailure. The check keeps a deliberate cancel
                // from reaching the listener as an error.
                if (!call.isCanceled()) listener.onFail(t.getMessage(), t);
            }
        });
        return call;
    }
}
