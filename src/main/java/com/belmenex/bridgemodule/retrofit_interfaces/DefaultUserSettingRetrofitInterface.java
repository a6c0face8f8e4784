package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.settings.DefaultUserSettingResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Stored settings: save, update or delete (A7) and read (C5).
 * Form posts to the bridge URL; the MsgType field of the map picks the operation.
 */
public interface DefaultUserSettingRetrofitInterface {

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> saveUpdateDelete(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<DefaultUserSettingResponse> get(@FieldMap Map<String, String> map);
}
