/*
 * Declares six form-encoded Retrofit POST calls, each sending a caller-built string map as its
 * fields: reading and saving account settings, requesting SMS verification, a bank OTP, an EFT,
 * and EFT limit parameters. Each returns an unexecuted Call whose body Retrofit parses into the
 * declared type, so the caller decides whether to execute or enqueue it.
 */
package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.data.models.MTXBridgeResult;
import com.belmenex.bridgemodule.data.models.accountsetting.AccountSettingResponse;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTLimitParams;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UnluRetrofitInterface {

    @FormUrlEncoded
    @POST(" ")
    Call<AccountSettingResponse> getAccountSetting(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeResult> saveAccountSetting(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestSmsVerification(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestBankOtp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> requestEFT(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<MTXBridgeEFTLimitParams> requestEFTLimitParams(@FieldMap Map<String, String> map);
}
