/*
 * Fetches the agreement list through the "C20" call. It takes KURUM login parameters and a service
 * URL from ParameterMapHelpers and adds only AccountID "0". The asynchronous Retrofit result is
 * then handed to an MTXBridgeListener as an AgreementListResponse or as an error string. One
 * lazily created instance is shared through getInstance.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.agreementlist.AgreementListResponse;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.retrofit_interfaces.AgreementListRetrofitInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgreementListRequest extends BaseRequests {

    private static AgreementListRequest instance;

    private AgreementListRequest(){}

    /**
     * The check is unsynchronized, but instances hold no state, so it does not matter which one a
     * caller gets.
     */
    public static AgreementListRequest getInstance() {
        if(instance == null){
            instance = new AgreementListRequest();
        }
        return instance;
    }

    public void agreementListRequest(MTXBridgeListener<AgreementListResponse> listener){
        ReturnType returnType =
                ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "C20");
        returnType.getParametersMap().put("AccountID","0");
        Callback<AgreementListResponse> callback = new Callback<AgreementListResponse>() {
            @Override
            public void onResponse(Call<AgreementListResponse> call, Response<AgreementListResponse> response) {
                AgreementListResponse nibcResponse = response.body();
                // A successful status forwards the body as is, which may be null when the reply
                // has no content.
                if(response.isSuccessful()) {
                    listener.response(nibcResponse);
                }else{
                    if(nibcResponse != null){
                        listener.error(nibcResponse.getErrorMessage());
                    }else{
                        // Unlike the other requests, this message includes the HTTP reason phrase,
                        // for example "HTTP 404: Not Found".
                        listener.error("HTTP " + response.code() + ": " + response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<AgreementListResponse> call, Throwable t) {
                // If the listener throws on the first report, the catch sends that throwable's
                // message through the same listener again.
                try {
                    listener.error("Unknown error: " + t.getMessage());
                } catch (Throwable tr) {
                    listener.error("Unknown error: " + tr.getMessage());
                }
            }
        };
        // The call is queued, so the listener is notified only after the request completes.
        createService(AgreementListRetrofitInterface.class, returnType.getServiceURL())
                .agreementList(returnType.getParametersMap())
                .enqueue(callback);
    }

}
