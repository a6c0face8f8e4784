/*
 * Declares the POST that carries a MainRequest as the JSON body. The target URL is passed per call
 * through @Url.
 */
package com.evrozo.mobileiq.service;

import com.evrozo.mobileiq.service.request.MainRequest;
import com.evrozo.mobileiq.service.response.MainResponse;
import com.evrozo.mobileiq.service.response.NewCustomerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RPCServiceRetrofit {

    /**
     * These headers mark both the request body and the expected reply as JSON. Serialising the
     * body is left to the Retrofit instance's converter.
     */
    @Headers({"Content-type: application/json","Accept: application/json"})
    @POST
    Call<MainResponse<NewCustomerResponse>> getNewCustomer(@Url String url, @Body MainRequest mainRequest);
}
