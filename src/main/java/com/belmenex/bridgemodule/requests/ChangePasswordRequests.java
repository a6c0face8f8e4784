/*
 * Changes a password through the "CP" call for whichever LoginType the caller passes. The current
 * and new passwords and a fixed ExchangeID are added to the map from ParameterMapHelpers, which is
 * sent asynchronously through ChangePasswordRetrofitInterface. The outcome goes to an
 * MTXBridgeListener. One lazily created instance is shared through getInstance.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.MTXBridgeParameters;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.ChangePasswordRetrofitInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordRequests extends BaseRequests {

    private static ChangePasswordRequests instance;

    private ChangePasswordRequests(){}

    /**
     * The check is unsynchronized, but the class keeps no state besides this field.
     */
    public static ChangePasswordRequests getInstance(){
        if(instance == null){
            instance = new ChangePasswordRequests();
        }

        return instance;
    }

    public void changeCompanyPassword(String password, String newPassword, LoginType loginType, MTXBridgeListener<BaseResponse> listener){
        ReturnType returnType = ParameterMapHelpers.
                getLoginParameterMapAndUrl(loginType, "CP");
        // The new password's key comes from the MTXBridgeParameters constant, while "Password" and
        // "ExchangeID" are written as literals, so a change to that constant alters only this key.
        returnType.getParametersMap().put(MTXBridgeParameters.NewPassword, newPassword);
        returnType.getParametersMap().put("Password", password);
        returnType.getParametersMap().put("ExchangeID", "4");

        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                // A 2xx reply passes its body straight through, and that body can be null.
                if(response.isSuccessful()){
                    listener.response(baseResponse);
                }else{
                    if(baseResponse != null){
                        listener.error(baseResponse.getErrorMessage());
                    }else{
                        // Without a body, a 401 reply yields "Unknown error: 401", with no "HTTP"
                        // prefix.
                        listener.error("Unknown error: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // There is no try/catch here, so an exception thrown by the listener propagates
                // out of the Retrofit callback.
                listener.error("Unknown error: " + t.getMessage());
            }
        };

        // enqueue queues the call, so changeCompanyPassword returns before the listener hears the
        // result.
        createService(ChangePasswordRetrofitInterface.class, returnType.getServiceURL())
                .changePassword(returnType.getParametersMap())
                .enqueue(callback);
    }

}
