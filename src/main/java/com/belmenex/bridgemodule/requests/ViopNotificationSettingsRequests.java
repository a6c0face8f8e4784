/*
 * Sends a Viop notification setting to the server and reports the outcome to a Boolean listener.
 * viopNotificationSettings builds the parameter map and service URL for the given login type, adds
 * the setting, the exchange and the Viop account, and enqueues an asynchronous Retrofit call. The
 * callback hands failures and responses to ResponseHelper, along with a session listener. That
 * listener stores any returned session key and can resend the same request from the arguments the
 * callback kept.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.DefaultUserSettingRetrofitInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViopNotificationSettingsRequests extends BaseRequests {
    private static ViopNotificationSettingsRequests instance;

    /**
     * Lazily creates the single instance on the first call, and later calls return that same
     * object.
     */
    public static ViopNotificationSettingsRequests getInstance() {
        if (instance == null) instance = new ViopNotificationSettingsRequests();
        return instance;
    }

    private ViopNotificationSettingsRequests() {
    }

    public void viopNotificationSettings(LoginType loginType, String notificationSetting, final MTXBridgeListener<Boolean> listener) {
        // Starts from the parameter map and service URL for this login type, and the puts below
        // add request fields to that same map before it is sent.
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(loginType, "C16");
        returnType.getParametersMap().put("Notification", notificationSetting);
        returnType.getParametersMap().put("ExchangeID", EnumExchangeID.ISE_Futures.getStringValue());
        // Read at call time, so a resend sends the account ID the manager holds at that moment,
        // not the one from the first attempt.
        returnType.getParametersMap().put("AccountID", MTXBridgeManager.getInstance().getViopAccountID());

        // The callback keeps loginType and notificationSetting so the request can be rebuilt later
        // without the caller.
        Callback<BaseResponse> callback = new ViopNotificationSettingsCallback(this, listener, loginType, notificationSetting);
        Call<BaseResponse> call = createService(DefaultUserSettingRetrofitInterface.class, returnType.getServiceURL()).saveUpdateDelete(returnType.getParametersMap());
        call.enqueue(callback);
    }

    /**
     * Holds the request, listener, login type and setting so a resend can repeat the call, and
     * passes both outcomes to ResponseHelper with the caller's listener.
     */
    class ViopNotificationSettingsCallback implements Callback<BaseResponse> {
        final ViopNotificationSettingsRequests requests;
        final MTXBridgeListener listener;
        final LoginType type;
        final String notification;

        ViopNotificationSettingsCallback(ViopNotificationSettingsRequests requests, MTXBridgeListener listener, LoginType type, String notification) {
            this.requests = requests;
            this.listener = listener;
            this.type = type;
            this.notification = notification;
        }

        @Override
        public void onFailure(Call<BaseResponse> call, Throwable t) {
            ResponseHelper.handleError(t, listener);
        }

        @Override
        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            ResponseHelper.handleResponse(response, listener, new ViopNotificationSettingsSessionListener(this));
        }
    }

    class ViopNotificationSettingsSessionListener implements BridgeTokenAwareInnerListener<BaseResponse, Boolean> {
        final ViopNotificationSettingsCallback callback;

        ViopNotificationSettingsSessionListener(ViopNotificationSettingsCallback callback) {
            this.callback = callback;
        }

        @Override
        public Boolean onServiceResponseArrived(BaseResponse data) {
            // An empty key leaves the stored keys untouched. A non-empty key is stored with
            // setHavuzSessionKey for HAVUZ logins and with setSessionKey for every other type.
            if (data.getResult().getSessionKey().length() > 0) {
                if (callback.type == LoginType.HAVUZ)
                    MTXBridgeManager.getInstance().setHavuzSessionKey(data.getResult().getSessionKey());
                else
                    MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey());
            }
            // Once this method runs, it reports true whatever else the response body holds.
            return true;
        }

        @Override
        public void resend() {
            // Issues a fresh call with a new parameter map and callback, built from the saved
            // type, setting and listener.
            callback.requests.viopNotificationSettings(callback.type, callback.notification, callback.listener);
        }
    }
}
