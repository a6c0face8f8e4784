package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Accounts with balances and transfers between them.
 * Form posts to the bridge URL; the MsgType field of the map picks the operation.
 */
public interface DenizMoneyTransferRetrofitInterface {

    @FormUrlEncoded
    @POST(" ")
    Call<MoneyTransferResponse> accountAndBalanceList(@FieldMap Map<String, String> map);
}
