package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Money transfer between own accounts: confirm, execute, receipt and withdrawal.
 * Form posts to the bridge URL; the MsgType field of the map picks the operation.
 */
public interface IngMoneyTransferRetrofitInterface {

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> moneyTransferConfirm(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> moneyTransferExecute(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(" ")
    Call<BaseResponse> withdraw(@FieldMap Map<String, String> map);
}
