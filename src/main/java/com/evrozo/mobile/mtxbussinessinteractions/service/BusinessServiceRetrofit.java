/*
 * Declares the Retrofit endpoints that BusinessServiceRepoImp calls. Every method takes its full
 * or relative target through @Url, so the path is chosen per call rather than fixed here.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service;

import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.EcoCalendarMain;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.RequestMain;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BusinessServiceRetrofit {
    /**
     * A POST with no body parameter, so the request carries an empty body.
     */
    @POST
    Call<ResponseBody> get(@Url String url);

    @GET
    Call<ResponseBody> getUserAgreement(@Url String url);

    @GET
    Call<ResponseBody> getConfig(@Url String url);

    @GET
    Call<ResponseBody> getCompanyIcon(@Url String url);

    @POST
    @FormUrlEncoded
    Call<ResponseBody> getSymbolCodeFromText(@Url String url, @Field("data") String data);

    /**
     * The JSON headers apply to this request only, and RequestMain is written by the instance's
     * converter.
     */
    @Headers({"Content-type: application/json",
            "Accept: application/json"})
    @POST
    Call<EcoCalendarMain> getEcoCalendar(@Url String url, @Body RequestMain requestMain);
}
