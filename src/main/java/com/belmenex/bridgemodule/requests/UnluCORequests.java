/*
 * Builds and sends institution-login requests for account settings, bank OTP, OTP verification,
 * EFT and EFT limits. Each method gets a parameter map and URL from ParameterMapHelpers for
 * LoginType.KURUM and a per-request code, then adds its own fields to that map. It then creates
 * the UnluRetrofitInterface service through the inherited createService and enqueues the call. All
 * replies except saveAccountSettings go to a dedicated callback class that stores the arguments
 * and, through its token listener, can call the same method on this singleton again.
 * saveAccountSettings handles its reply inline.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.MTXBridgeParameters;
import com.belmenex.bridgemodule.data.models.MTXBridgeResult;
import com.belmenex.bridgemodule.data.models.accountsetting.AccountSettingResponse;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTLimitParams;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.ServiceMessageError;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.UnluRetrofitInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnluCORequests extends BaseRequests {

    //*******  ATTRIBUTES *******//
    private static UnluCORequests instance;

    //******* CONSTRUCTOR *******//
    private UnluCORequests() {
    }

    /**
     * Creates the single instance lazily on the first call and returns that same object
     * afterwards; the callbacks hold this reference to replay requests.
     */
    public static UnluCORequests getInstance() {
        if (instance == null)
            instance = new UnluCORequests();

        return instance;
    }

    //******* REQUEST FUNCTIONS *******//

    /**
     * request account settings from the server
     */
    public void getAccountSettings(MTXBridgeListener<AccountSettingResponse> serverListener) {

        //get parameter map and url
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "Icg");

        AccountSettingsCallback callback = new AccountSettingsCallback(this, serverListener);

        // A service is created on each call for the URL the helper returned. enqueue runs the call
        // asynchronously and returns at once, so results reach serverListener only through the
        // callback.
        createService(UnluRetrofitInterface.class, returnType.getServiceURL())
                .getAccountSetting(returnType.getParametersMap())
                .enqueue(callback);
    }

    /**
     * request bank otp
     */
    public void requestBankOtp(String notification, String targetAccountNo, EnumExchangeID exchangeID, String action, MTXBridgeListener<BaseResponse> serverListener) {
        //get parameter map and url
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t13");

        // The helper's map is filled in place before the service call, because that same map
        // object is what gets passed to requestBankOtp below.
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_Notification, notification);
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_TargetAccountNo, targetAccountNo);
        returnType.getParametersMap().put("ExchangeID", exchangeID.getStringValue());
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_Action, action);

        // The callback receives the raw arguments rather than the map, so a resend builds a fresh
        // map by running this method again.
        BankOtpCallback callback = new BankOtpCallback(this, serverListener, notification, targetAccountNo, exchangeID, action);

        createService(UnluRetrofitInterface.class, returnType.getServiceURL())
                .requestBankOtp(returnType.getParametersMap())
                .enqueue(callback);
    }

    /**
     * request bank otp verification
     */
    public void requestBankOtpVerification(String otp, String notification, String targetAccountNo, EnumExchangeID exchangeID, MTXBridgeListener<BaseResponse> serverListener) {
        //get parameter map and url
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t13");

        // Uses the same request code as requestBankOtp, but sends the SMS OTP instead of the
        // action and goes through requestSmsVerification on the service.
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_Notification, notification);
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_TargetAccountNo, targetAccountNo);
        returnType.getParametersMap().put("ExchangeID", exchangeID.getStringValue());
        returnType.getParametersMap().put(MTXBridgeParameters.Param_SMS_OTP, otp);

        BankOtpVerificationCallback callback = new BankOtpVerificationCallback(this, serverListener, otp, notification, targetAccountNo, exchangeID);

        createService(UnluRetrofitInterface.class, returnType.getServiceURL())
                .requestSmsVerification(returnType.getParametersMap())
                .enqueue(callback);
    }

    /**
     * Request Eft
     * t3
     */
    public void requestEFT(String quantity, String accountId, String targetAccountNo, Date expiredDate, String notification, EnumExchangeID exchangeID, String action, MTXBridgeListener<BaseResponse> serverListener) {
        //get parameter map and url
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t3");

        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_Quantitiy, quantity);
        returnType.getParametersMap().put("AccountID", accountId);
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_TargetAccountNo, targetAccountNo);
        // The expiry is optional: a null date leaves ExpireDate out of the map entirely. Otherwise
        // the date is written as a year, month and day string of eight digits with no separators.
        if (expiredDate != null) {
            // A new formatter is built on each call rather than shared. It uses the default time
            // zone, so the day written depends on that zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", new Locale("tr", "TR"));
            returnType.getParametersMap().put("ExpireDate", sdf.format(expiredDate));
        }
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_Notification, notification);
        returnType.getParametersMap().put("ExchangeID", exchangeID.getStringValue());
        returnType.getParametersMap().put(MTXBridgeParameters.Param_EFT_Action, action);

        // expiredDate is stored unformatted, so a resend repeats the null check and the
        // formatting.
        EftCallback callback = new EftCallback(this, serverListener, quantity, accountId, targetAccountNo, expiredDate, notification, exchangeID, action);

        createService(UnluRetrofitInterface.class, returnType.getServiceURL())
                .requestEFT(returnType.getParametersMap())
                .enqueue(callback);
    }

    /**
     * Request Eft Limit Params
     * t5
     */
    public void requestEFTLimitParams(String accountId, EnumExchangeID exchangeID, MTXBridgeListener<MTXBridgeEFTLimitParams> serverListener) {
        //get parameter map and url
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "t5");

        // Only exchange and account are added; this request carries no amount or target account.
        returnType.getParametersMap().put("ExchangeID", exchangeID.getStringValue());
        returnType.getParametersMap().put("AccountID", accountId);

        EftLimitParamsCallback callback = new EftLimitParamsCallback(this, serverListener, accountId, exchangeID);

        createService(UnluRetrofitInterface.class, returnType.getServiceURL())
                .requestEFTLimitParams(returnType.getParametersMap())
                .enqueue(callback);
    }

    //******* ACCOUNT SETTINGS *******//

    /**
     * save account settings to the server
     */
    public void saveAccountSettings(Integer uin, Integer urt, final MTXBridgeListener<Boolean> serverListener) {
        //get parameter map and url
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(LoginType.KURUM, "Ics");

        // Builds the Notification value from the optional settings. With uin 5 and urt 2 it is
        // "UIN:5;URT:2". With only uin 5 it is "UIN:5;", keeping the trailing separator. With only
        // urt 2 it is "URT:2". With both null it is an empty string, which is still sent.
        StringBuilder stringBuilder = new StringBuilder();
        //establish stringBuilder
        if (uin != null) {
            stringBuilder.append("UIN:");
            stringBuilder.append(uin);
            stringBuilder.append(";");
        }

        if (urt != null) {
            stringBuilder.append("URT:");
            stringBuilder.append(urt);
        }

        returnType.getParametersMap().put("Notification", stringBuilder.toString());

        // Unlike the other requests, the reply is handled inline with no token listener, so this
        // call has no resend, and the listener receives a Boolean rather than the response.
        Callback<MTXBridgeResult> callback = new Callback<MTXBridgeResult>() {
            @Override
            public void onResponse(Call<MTXBridgeResult> call, Response<MTXBridgeResult> response) {
                // A null body, which Retrofit returns for unsuccessful replies, is reported as
                // onSuccess(false) rather than as an error.
                MTXBridgeResult bridgeResult = response.body();
                if (bridgeResult != null) {
                    // A true state updates the shared session key and then reports success. A
                    // false state wraps the server's description and the raw response in
                    // ServiceMessageError and sends it through handleError, leaving the session
                    // key untouched.
                    if (bridgeResult.getState()) {
                        MTXBridgeManager.getInstance().setSessionKey(bridgeResult.getSessionKey());
                        serverListener.onSuccess(true);
                    } else {

                        ResponseHelper.handleError(new ServiceMessageError(bridgeResult.getDescription(), response), serverListener);
                    }
                } else {
                    serverListener.onSuccess(false);
                }
            }

            @Override
            public void onFailure(Call<MTXBridgeResult> call, Throwable t) {
                // Network or conversion failures go straight to the shared error handler without
                // touching the session key.
                ResponseHelper.handleError(t, serverListener);
            }
        };

        createService(UnluRetrofitInterface.class, returnType.getServiceURL())
                .saveAccountSetting(returnType.getParametersMap())
                .enqueue(callback);
    }
}
