/*
 * Declares one Retrofit endpoint that POSTs a JsonRPCRequest as JSON to a caller-given URL and
 * decodes the reply as JsonRPCResponse.
 */
package com.belmenex.cmsconnection.di.serviceapi;

import com.belmenex.cmsconnection.vo.request.JsonRPCRequest;
import com.belmenex.cmsconnection.vo.response.JsonRPCResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GeneralCmsApi {

    @Headers({"Content-type: application/json", "Accept: application/json"})
    @POST
    Call<JsonRPCResponse> processRPC(@Url String url, @Body JsonRPCRequest request);
}
