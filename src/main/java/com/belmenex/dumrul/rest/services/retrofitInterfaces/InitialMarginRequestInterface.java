/*
 * Declares a Retrofit GET that sends no Authorization header and returns the body as a map from
 * String keys to Double values.
 */
package com.belmenex.dumrul.rest.services.retrofitInterfaces;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface InitialMarginRequestInterface {
    @GET
    Call<HashMap<String, Double>> getViopInitialMargin(@Url String url);
}
