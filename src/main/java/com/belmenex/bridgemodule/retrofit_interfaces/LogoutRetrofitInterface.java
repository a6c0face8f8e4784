package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Logout of a KURUM or HAVUZ session.
 * Form posts to the bridge URL; the MsgType field of the map picks the operation.
 */
public interface LogoutRetrofitInterface {

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> logout(@FieldMap Map<String, String> map);
}
