/*
 * Retrofit declaration of the tweet request: the target URL is given per call, and the
 * TwitterRequest is sent as the JSON body.
 */
package com.belmenex.cmsconnection.di.serviceapi;

import com.belmenex.cmsconnection.vo.request.twitter.TwitterRequest;
import com.belmenex.cmsconnection.vo.response.TwitterResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TwitterApi {

    /**
     * Both headers are fixed for every call, whatever URL is passed.
     */
    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<TwitterResponse> getTweets(@Url String url, @Body TwitterRequest request);
}
