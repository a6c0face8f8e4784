/*
 * Submits an SMS one-time code for a customer's password reset and passes the raw BaseResponse
 * back to the caller. resetPassword builds the KURUM parameter map, adds the code, the customer
 * number and fixed placeholder credentials, and enqueues an asynchronous Retrofit call.
 * ResponseHelper receives failures and responses, along with a session listener. That listener
 * stores the returned session key and can resend the request from the customer number and code the
 * callback kept.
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
import com.belmenex.bridgemodule.retrofit_interfaces.ResetPasswordRetrofitInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordRequest extends BaseRequests {
    private static ResetPasswordRequest instance;

    /**
     * Lazily created on the first call and reused afterwards.
     */
    public static ResetPasswordRequest getInstance() {
        if (instance == null) instance = new ResetPasswordRequest();
        return instance;
    }

    private ResetPasswordRequest() {

    }

    public void resetPassword(final String customerNo, final String smsOtp, final MTXBridgeListener<BaseResponse> listener) {
        // Same login type and code as ForgotPasswordRequest; this call differs by carrying the SMS
        // OTP and no Action or contact details.
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "D0");

        returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_OTP, smsOtp);
        returnType.getParametersMap().put("CustomerNo", customerNo);
        // Credentials and account are sent as "0", so only the customer number and OTP identify
        // the request.
        returnType.getParametersMap().put("Username", "0");
        returnType.getParametersMap().put("Password", "0");
        returnType.getParametersMap().put("AccountID", "0");
        returnType.getParametersMap().put("ExchangeID", "4");


        // The customer number and OTP are kept in the callback so a resend can repeat the request
        // unchanged.
        Callback<BaseResponse> callback = new ResetPasswordCallback(this, listener, customerNo, smsOtp);
        Call<BaseResponse> call = createService(ResetPasswordRetrofitInterface.class, returnType.getServiceURL()).resetPassword(returnType.getParametersMap());
        call.enqueue(callback);
    }

    class ResetPasswordCallback implements Callback<BaseResponse> {
        private final ResetPasswordRequest request;
        private final MTXBridgeListener listener;
        private final String customerNo, smsOtp;

        ResetPasswordCallback(ResetPasswordRequest request, MTXBridgeListener listener,
                              String customerNo, String smsOtp) {
            this.request = request;
            this.listener = listener;
            this.customerNo = customerNo;
            this.smsOtp = smsOtp;
        }

        @Override
        public void onFailure(Call<BaseResponse> call, Throwable t) {
            ResponseHelper.handleError(t, listener);
        }

        @Override
        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            ResponseHelper.handleResponse(response, listener, new ResetPasswordSessionListener(this));
        }
    }

    class ResetPasswordSessionListener implements BridgeTokenAwareInnerListener<BaseResponse, BaseResponse> {
        private final ResetPasswordCallback callback;

        ResetPasswordSessionListener(ResetPasswordCallback callback) {
            this.callback = callback;
        }

        @Override
        public BaseResponse onServiceResponseArrived(BaseResponse data) {
            // Always replaces the general session key with the returned one, even when it is
            // empty.
            MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
            return data;
        }

        @Override
        public void resend() {
            // A retry sends the same OTP again through a new call and a new callback.
            callback.request
                    .resetPassword(callback.customerNo, callback.smsOtp,
                            callback.listener);
        }
    }
}
