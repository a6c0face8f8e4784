package com.belmenex.bridgemodule.retrofit_interfaces;

import com.belmenex.bridgemodule.data.models.agreementlist.AgreementListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Agreements the customer has to confirm (C20).
 * Form posts to the bridge URL; the MsgType field of the map picks the operation.
 */
public interface AgreementListRetrofitInterface {

    @FormUrlEncoded
    @POST(" ")
    Call<AgreementListResponse> agreementList(@FieldMap Map<String, String> map);
}
