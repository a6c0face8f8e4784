/*
 * Handles the reply to a token refresh for one login type. A successful reply goes through
 * ResponseHelper with an inner listener that writes the new session key and market data token to
 * the manager slots of that type, HAVUZ or the main KURUM slots. The login data already stored for
 * that type is then updated in place with the new token and license list, and the reply itself is
 * returned. When the helper asks for a resend, refreshToken runs again with the same type and
 * listener; transport failures go to handleError.
 */
package com.belmenex.bridgemodule.requests.login;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback of a token refresh (C6 or L0).
 */
class RefreshTokenCallback implements Callback<MTXBridgeLoginData> {
    final LoginRequests loginRequests;
    final MTXBridgeListener<MTXBridgeLoginData> listener;
    /**
     * Chooses which set of manager slots the reply updates: HAVUZ selects the HAVUZ ones, any
     * other type the main key and the KURUM token.
     */
    final LoginType loginType;

    RefreshTokenCallback(LoginRequests loginRequests, MTXBridgeListener<MTXBridgeLoginData> listener, LoginType loginType) {
        this.loginRequests = loginRequests;
        this.listener = listener;
        this.loginType = loginType;
    }

    @Override
    public void onResponse(Call<MTXBridgeLoginData> call, Response<MTXBridgeLoginData> response) {
        ResponseHelper.handleResponse(response, listener, new BridgeTokenAwareInnerListener<MTXBridgeLoginData, MTXBridgeLoginData>() {
            @Override
            public MTXBridgeLoginData onServiceResponseArrived(MTXBridgeLoginData data) {
                // The renewed key and market data token replace the stored ones of the login type.
                MTXBridgeManager manager = MTXBridgeManager.getInstance();
                // The stored login data is read before the keys are set; it is changed in place,
                // so holders of that same object see the new token and license list.
                MTXBridgeLoginData stored = loginType == LoginType.HAVUZ ? manager.getHavuzLoginData() : manager.getLoginData();
                // For example, a HAVUZ refresh touches only the HAVUZ key and token, leaving the
                // main session key as it was.
                if (loginType == LoginType.HAVUZ) {
                    manager.setHavuzSessionKey(data.getResult().getSessionKey());
                    manager.setHavuzMarketDataToken(data.getMarketDataToken());
                } else {
                    manager.setSessionKey(data.getResult().getSessionKey());
                    manager.setKurumMarketDataToken(data.getMarketDataToken());
                }
                // If no login data is stored yet for this type, only the key and token slots on
                // the manager change.
                if (stored != null) {
                    stored.setMarketDataToken(data.getMarketDataToken());
                    stored.setLicenseList(data.getLicenseList());
                }
                return data;
            }

            @Override
            public void resend() {
                // A resend refreshes the same login type for the same listener.
                loginRequests.refreshToken(loginType, listener);
            }
        });
    }

    @Override
    public void onFailure(Call<MTXBridgeLoginData> call, Throwable t) {
        ResponseHelper.handleError(t, listener);
    }
}
