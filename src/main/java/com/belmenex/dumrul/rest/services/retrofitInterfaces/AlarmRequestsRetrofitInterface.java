/*
 * Declares the alarm rule requests. Each takes the Authorization token and a full URL supplied by
 * the caller. Insert posts the rule as the body; the other requests pass the rule id and flags as
 * query values and return the server's answer as a String.
 */
package com.belmenex.dumrul.rest.services.retrofitInterfaces;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** Alarm rule endpoints (discovery rest.arf_v2.*); bodies and answers are raw JSON text. */
public interface AlarmRequestsRetrofitInterface {

    @POST
    Call<String> insertRule(@Header("Authorization") String token, @Url String url, @Body String rule);

    @GET
    Call<String> deleteRule(@Header("Authorization") String token, @Url String url, @Query("rule_id") String ruleId);

    @GET
    Call<String> getRule(@Header("Authorization") String token, @Url String url, @Query("rule_id") String ruleId);

    @GET
    Call<String> getAllRules(@Header("Authorization") String token, @Url String url);

    /**
     * Turns a rule on or off by id. active is a primitive boolean, so it is always sent as true or
     * false.
     */
    @GET
    Call<String> updateRule(@Header("Authorization") String token, @Url String url, @Query("active") boolean active,
                            @Query("rule_id") String ruleId);
}
