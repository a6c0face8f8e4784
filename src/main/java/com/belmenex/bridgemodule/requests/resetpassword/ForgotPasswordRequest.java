/*
 * Sends a password-reset request for a customer and passes the raw BaseResponse back to the
 * caller. forgotPassword builds the KURUM parameter map and fills in the customer, target account,
 * zip code, phone and start date fields plus fixed placeholder credentials. It then enqueues the
 * call asynchronously. The callback routes failures and responses through ResponseHelper, along
 * with a session listener. That listener stores the returned session key, passes the response
 * through unchanged, and can repeat the request from the arguments the callback saved.
 */
package com.belmenex.bridgemodule.requests.resetpassword;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.MTXBridgeParameters;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.requests.BaseRequests;
import com.belmenex.bridgemodule.retrofit_interfaces.ForgotPasswordRetrofitInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordRequest extends BaseRequests {
    private static ForgotPasswordRequest instance;

    /**
     * Lazily created on the first call and shared by all later callers.
     */
    public static ForgotPasswordRequest getInstance() {
        if (instance == null) instance = new ForgotPasswordRequest();
        return instance;
    }

    private ForgotPasswordRequest() {
    }

    public void forgotPassword(final String customerNo, final String targetAccountNo, final String zipCode,
                               final String phoneNumber, final String startDate, final MTXBridgeListener<BaseResponse> listener) {
        // Always uses the KURUM login type and the same code as ResetPasswordRequest, whatever
        // login the caller is using.
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "D0");

        // Action is a fixed value; ResetPasswordRequest, with the same login type and code, sends
        // no Action and sends an SMS OTP instead.
        returnType.getParametersMap().put("Action", "SMSREQ:1");
        returnType.getParametersMap().put("CustomerNo", customerNo);
        // Username, password and account ID are sent as "0", so the request rests on the customer
        // number and the details below rather than on a logged-in user's credentials.
        returnType.getParametersMap().put("Username", "0");
        returnType.getParametersMap().put("Password", "0");
        returnType.getParametersMap().put("AccountID", "0");
        // ExchangeID is the fixed string "4" here rather than a value taken from EnumExchangeID.
        returnType.getParametersMap().put("ExchangeID", "4");
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_TargetAccountNo, targetAccountNo);
        returnType.getParametersMap().put(MTXBridgeParameters.Param_ZipCode, zipCode);
        returnType.getParametersMap().put("PhoneNumber", phoneNumber);
        returnType.getParametersMap().put("StartDate", startDate);


        // All five caller values are copied into the callback so resend can repeat the exact same
        // request.
        Callback<BaseResponse> callback = new ForgotPasswordCallback(this, listener, customerNo, targetAccountNo, zipCode, phoneNumber, startDate);
        Call<BaseResponse> call = createService(ForgotPasswordRetrofitInterface.class, returnType.getServiceURL()).forgotPassword(returnType.getParametersMap());
        call.enqueue(callback);
    }

    /**
     * Keeps the request, the listener and every input so a retry needs nothing from the original
     * caller; both outcomes are delegated to ResponseHelper.
     */
    class ForgotPasswordCallback implements Callback<BaseResponse> {
        private final ForgotPasswordRequest request;
        private final MTXBridgeListener listener;
        private final String customerNo, targetAccountNo, zipCode, phoneNumber, startDate;

        ForgotPasswordCallback(ForgotPasswordRequest request, MTXBridgeListener listener,
                               String customerNo, String targetAccountNo, String zipCode, String phoneNumber, String startDate) {
            this.request = request;
            this.listener = listener;
            this.customerNo = customerNo;
            this.targetAccountNo = targetAccountNo;
            this.zipCode = zipCode;
            this.phoneNumber = phoneNumber;
            this.startDate = startDate;
        }

        @Override
        public void onFailure(Call<BaseResponse> call, Throwable t) {
            ResponseHelper.handleError(t, listener);
        }

        @Override
        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            ResponseHelper.handleResponse(response, listener, new ForgotPasswordSessionListener(this));
        }
    }

    class ForgotPasswordSessionListener implements BridgeTokenAwareInnerListener<BaseResponse, BaseResponse> {
        private final ForgotPasswordCallback callback;

        ForgotPasswordSessionListener(ForgotPasswordCallback callback) {
            this.callback = callback;
        }

        @Override
        public BaseResponse onServiceResponseArrived(BaseResponse data) {
            // Overwrites the general session key with whatever the response carries, with no
            // empty-value check. The KURUM login type of this request does not affect which key is
            // set.
            MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
            // The response object itself becomes the listener's result.
            return data;
        }

        @Override
        public void resend() {
            // Rebuilds the parameter map and a new callback from the saved values, so a retry
            // sends the same fields as the first attempt.
            callback.request
                    .forgotPassword(callback.customerNo, callback.targetAccountNo, callback.zipCode, callback.phoneNumber, callback.startDate,
                            callback.listener);
        }
    }
}
