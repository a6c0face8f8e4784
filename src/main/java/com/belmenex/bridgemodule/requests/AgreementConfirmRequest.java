/*
 * Sends the "C21" agreement-confirmation call. ParameterMapHelpers builds a parameter map and
 * service URL for LoginType.KURUM, the caller's unit number and parent reference are added along
 * with fixed account and exchange IDs, and an asynchronous Retrofit call is queued. Its outcome
 * reaches the caller only through the MTXBridgeListener. One lazily created instance is shared
 * through getInstance.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.AgreementConfirmRetrofitInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgreementConfirmRequest extends BaseRequests {

    private static AgreementConfirmRequest instance;

    private AgreementConfirmRequest(){}

    /**
     * The lazy check is not synchronized. The class keeps no other state, so any instance created
     * here behaves the same.
     */
    public static AgreementConfirmRequest getInstance() {
        if(instance == null){
            instance = new AgreementConfirmRequest();
        }
        return instance;
    }

    public void agreementConfirmRequest(String unitNumber, String parentRef, MTXBridgeListener<BaseResponse> listener){
        ReturnType returnType =
                ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "C21");
        returnType.getParametersMap().put("UnitNumber",unitNumber);
        returnType.getParametersMap().put("ParentRef",parentRef);
        // AccountID "0" and ExchangeID "4" are sent every time, whatever the caller passes.
        returnType.getParametersMap().put("AccountID","0");
        returnType.getParametersMap().put("ExchangeID","4");
        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                // A 2xx response is forwarded even if its body is null, for example an empty 204
                // reply, so the listener must handle a null response.
                if(response.isSuccessful()) {
                    listener.response(baseResponse);
                }else{
                    if(baseResponse != null){
                        listener.error(baseResponse.getErrorMessage());
                    }else{
                        // With no parsed body, a 500 reply becomes "Unknown error: HTTP 500".
                        listener.error("Unknown error: HTTP " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // If the listener throws while handling the first message, the catch reports that
                // throwable's message through the same listener. A second throw from the listener
                // propagates.
                try {
                    listener.error("Unknown error: " + t.getMessage());
                } catch (Throwable tr) {
                    listener.error("Unknown error: " + tr.getMessage());
                }
            }
        };
        // enqueue returns at once, so this method returns before either callback runs.
        createService(AgreementConfirmRetrofitInterface.class, returnType.getServiceURL())
                .agreementConfirm(returnType.getParametersMap())
                .enqueue(callback);
    }
}
