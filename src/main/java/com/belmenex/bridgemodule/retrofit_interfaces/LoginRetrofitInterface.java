package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.models.response.PhoneListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login operations: login and its variants (A, AR, L0, C6), account and phone lists, consent, user creation.
 * Form posts to the bridge URL; the MsgType field of the map picks the operation.
 */
public interface LoginRetrofitInterface {

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeLoginData> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeLoginData> accountList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> updateConsent(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<PhoneListResponse> phoneList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<UserResult> saveUser(@FieldMap Map<String, String> map);
}
