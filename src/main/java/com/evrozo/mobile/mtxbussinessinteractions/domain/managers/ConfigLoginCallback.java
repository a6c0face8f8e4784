/*
 * Continues the cached-path login once the user configuration request has succeeded. It closes
 * MQTT connections and starts Dumrul without the disco step, passing itself to a
 * UserConfigInitListener so the final outcome reaches the original login listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

class ConfigLoginCallback implements LoginManager.LoginCallback {

    final LoginManager loginManager;
    final LoginManager.HandleLoginListener listener;
    final MTXBridgeLoginData loginData;

    ConfigLoginCallback(final LoginManager loginManager, final LoginManager.HandleLoginListener listener, final MTXBridgeLoginData loginData) {
        this.loginManager = loginManager;
        this.listener = listener;
        this.loginData = loginData;
    }

    @Override
    public void onFail(final InteractionException exception) {
        // A failed user configuration request goes straight to the login listener, and Dumrul is
        // never started on that path.
        listener.onFail(exception);
    }

    @Override
    public void onSuccess() {
        loginManager.mqttConnectionManager.closeAllConnections(false);
        final var initListener = new UserConfigInitListener(this);
        loginManager.dumrulManager.initWithOutDisco(loginData.getMarketDataToken(), initListener);
    }
}
