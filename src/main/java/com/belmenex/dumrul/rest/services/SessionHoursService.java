/*
 * Fetches the session hours for one calendar day with one asynchronous request. The URL is read
 * from discovery and the token from authorization(), and the call goes through enqueue together
 * with the caller's listener.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.SessionHours;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Session hours of a day (discovery rest.sessionHours.url). */
public class SessionHoursService extends BaseService {

    @Inject
    SessionHoursService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /**
     * day() turns the Date into the date query value, so only the day part that day() keeps
     * reaches the server.
     */
    public Call<SessionHours> getSessionHour(Date date, ResponseListener<SessionHours> listener) {
        return enqueue(api().requestSessionHours(authorization(), getUrlFromDiscovery("rest", "sessionHours", "url"),
                day(date)), listener);
    }
}
