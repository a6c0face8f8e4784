/*
 * Declares the notification calls as Retrofit POSTs that each send a JsonRPCRequest as JSON to a
 * caller-supplied URL and read back a JsonRPCResponse. All nine methods share one signature and
 * the same headers, so the Java method name never reaches the server. Which operation runs depends
 * only on the url argument and on the method and params inside the request body.
 */
package com.belmenex.cmsconnection.di.serviceapi;

import com.belmenex.cmsconnection.vo.request.JsonRPCRequest;
import com.belmenex.cmsconnection.vo.response.JsonRPCResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 *
 * Notification Web Services Api
 */
public interface NotificationApi {

    /**
     * Retrofit resolves a relative url against the client's base URL and uses an absolute one as
     * is; the Content-type and Accept headers are added to every call.
     */
    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> setDeviceContent(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> getNotificationTypes(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> getNotifications(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> setNotification(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> getUnreadCount(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> getCategories(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> setNotificationPermission(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> setSubscription(@Url String url, @Body JsonRPCRequest request);

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> getSubscriptionList(@Url String url, @Body JsonRPCRequest request);
}
