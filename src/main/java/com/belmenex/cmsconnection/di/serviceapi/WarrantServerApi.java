/*
 * Declares Retrofit POST calls for price reminders, content categories, content, and analytics,
 * agreement or bulletin posts. Four of them send a GenericRequest and getContent sends a
 * JsonRPCRequest. Gson decodes each reply into the type named in its Call.
 */
package com.belmenex.cmsconnection.di.serviceapi;

import com.belmenex.cmsconnection.vo.request.GenericRequest;
import com.belmenex.cmsconnection.vo.request.JsonRPCRequest;
import com.belmenex.cmsconnection.vo.response.category.ContentCategories;
import com.belmenex.cmsconnection.vo.response.general.Generic;
import com.belmenex.cmsconnection.vo.response.getContent.Content;
import com.belmenex.cmsconnection.vo.response.pricereminder.PriceReminderList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WarrantServerApi {

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<PriceReminderList> getPriceReminmderList(@Url String url, @Body GenericRequest request);


    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<ContentCategories> getContentCategoris(@Url String url, @Body GenericRequest request);

    /**
     * Unlike the others, this call takes a JsonRPCRequest, which also writes a jsonrpc version
     * key.
     */
    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<Content> getContent(@Url String url, @Body JsonRPCRequest request);


    /**
     * Returns the Content class from the response.content package. It is written out in full
     * because the imported Content belongs to response.getContent.
     */
    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<com.belmenex.cmsconnection.vo.response.content.Content> getContents(@Url String url, @Body GenericRequest request);


    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<Generic> getAnalticOrAggrementAndBulletin(@Url String url, @Body GenericRequest request);
}
