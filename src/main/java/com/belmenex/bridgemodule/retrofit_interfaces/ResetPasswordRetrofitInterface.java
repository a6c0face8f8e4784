/*
 * Declares a Retrofit call that posts the given fields form-encoded as a reset-password request
 * and parses the reply into a BaseResponse.
 */
package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ResetPasswordRetrofitInterface {

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> resetPassword(@FieldMap Map<String, String> map);
}
