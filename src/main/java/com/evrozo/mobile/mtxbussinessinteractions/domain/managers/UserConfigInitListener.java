/*
 * Final step of LoginManager's cached login path. When Dumrul finishes, it saves the user
 * configuration expiry for the current customer id and reports success; on failure it maps the
 * error through the login manager's exception handler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.belmenex.dumrul.DumrulInitListener;
import com.belmenex.dumrul.rest.models.exception.InitializationException;

class UserConfigInitListener implements DumrulInitListener {

    final ConfigLoginCallback configLoginCallback;

    UserConfigInitListener(final ConfigLoginCallback configLoginCallback) {
        this.configLoginCallback = configLoginCallback;
    }

    @Override
    public void onInitComplete() {
        // The expiry is saved before onSuccess, so the listener already sees the renewed cache
        // state.
        configLoginCallback.loginManager.appManager.saveUserConfigExpireTime(configLoginCallback.loginManager.customerId.getValue());
        configLoginCallback.listener.onSuccess();
    }

    @Override
    public void onInitFail(final InitializationException e) {
        configLoginCallback.listener
                .onFail(configLoginCallback.loginManager.exceptionHandler.handle(e));
    }

}
