/*
 * Declares a Retrofit call that posts a caller-built field map form-encoded as the forgot-password
 * request and parses the reply into BaseResponse.
 */
package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgotPasswordRetrofitInterface {

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> forgotPassword(@FieldMap Map<String, String> map);

}
