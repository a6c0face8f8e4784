/*
 * Handles login for the Havuz flow and reports the outcome as an InteractionResult of Empty.
 * handleLogin reloads an expired disco file, then loginInternal sets the customer id to the
 * bridge's Havuz user name, starts normal or demo banners and checks that user's cached data. A
 * valid cache starts Topach directly. An invalid one runs the user configuration interaction
 * first, and onUserConfigResult then starts Dumrul without disco. There is no flag for bypassing
 * the cache.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.UserConfigurationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.dumrul.DumrulInitListener;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.models.exception.InitializationException;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginManagerHavuz {

    private final Lazy<BannerManager> bannerManagerLazy;
    private final AppManager appManager;
    private final DumrulManager dumrulManager;
    private final InteractionExceptionHandler exceptionHandler;
    private final MtxMqttConnectionManager mqttConnectionManager;
    private final UserConfigurationInteraction userConfigurationInteraction;
    private final CustomerIdProperty customerIdProperty;

    @Inject
    public LoginManagerHavuz(final Lazy<BannerManager> bannerManagerLazy,
                             final AppManager appManager,
                             final DumrulManager dumrulManager,
                             final InteractionExceptionHandler exceptionHandler,
                             final MtxMqttConnectionManager mqttConnectionManager,
                             final UserConfigurationInteraction userConfigurationInteraction,
                             final CustomerIdProperty customerIdProperty) {
        this.bannerManagerLazy = bannerManagerLazy;
        this.appManager = appManager;
        this.dumrulManager = dumrulManager;
        this.exceptionHandler = exceptionHandler;
        this.mqttConnectionManager = mqttConnectionManager;
        this.userConfigurationInteraction = userConfigurationInteraction;
        this.customerIdProperty = customerIdProperty;
    }

    private void loginInternal(final boolean isDemoLogin,
                               final MTXBridgeLoginData loginData,
                               final InteractionResultListener<InteractionResult.Empty> listener) {
        // Customer id, cache validity and saved expiry are all keyed by the bridge's Havuz user
        // name, not by the login data.
        final var username = MTXBridgeManager.getInstance().getHavuzUsername();
        customerIdProperty.setValue(username);

        // Only the banner start differs for demo logins; every later step is the same.
        if (isDemoLogin) {
            bannerManagerLazy.get().initDemo();
        } else {
            bannerManagerLazy.get().init();
        }

        final var customerCacheValidity = appManager.getCachedDataFilesValidity(username);

        // The validity object travels with the request, so the user-name check reflects the state
        // from before the fetch.
        if (!customerCacheValidity.isValid()) {
            final var appConfig = appManager.getAppConfig();
            final var request = new UserConfigurationInteraction.Request(appConfig.getUserConfig());
            userConfigurationInteraction.setIn(request);
            userConfigurationInteraction.execute(result -> onUserConfigResult(customerCacheValidity, username, listener, loginData, result));
        } else {
            // Valid cache: connections close, the token is set and Topach starts; the expiry is
            // not renewed on this path.
            mqttConnectionManager.closeAllConnections(false);
            DumrulInitListener toptechInitListener = new DumrulInitListener() {
                @Override
                public void onInitComplete() {
                    listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
                }

                @Override
                public void onInitFail(InitializationException e) {
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                }
            };
            dumrulManager.setToken(loginData.getMarketDataToken());
            dumrulManager.initTopach(toptechInitListener);
        }
    }

    /**
     * On success, connections close and a Topach result from another user is deleted before Dumrul
     * starts without disco. The expiry is saved only after that init completes, so a failed init
     * does not extend it.
     */
    private void onUserConfigResult(final AppManager.CachedDataFilesValidity customerCacheValidity,
                                    final String username,
                                    final InteractionResultListener<InteractionResult.Empty> listener,
                                    final MTXBridgeLoginData loginData,
                                    final InteractionResult<?> result) {
        if (result.isSuccess()) {
            mqttConnectionManager.closeAllConnections(false);

            if (customerCacheValidity.isUserNameChanged()) {
                dumrulManager.deleteTopachResult();
            }

            DumrulInitListener toptechInitListener = new DumrulInitListener() {
                @Override
                public void onInitComplete() {
                    appManager.saveUserConfigExpireTime(username);
                    listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
                }

                @Override
                public void onInitFail(InitializationException e) {
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                }
            };

            dumrulManager.initWithOutDisco(loginData.getMarketDataToken(), toptechInitListener);
        } else {
            // A failed configuration request is reported with its own exception, not routed
            // through the exception handler.
            listener.onResult(new InteractionResult<>(result.getException()));
        }
    }

    /**
     * A disco failure is mapped through the exception handler and ends the login before
     * loginInternal runs.
     */
    public void handleLogin(final boolean isDemoLogin, final MTXBridgeLoginData loginData, final InteractionResultListener<InteractionResult.Empty> listener) {
        var discoFileValidity = appManager.getDiscoFileValidity();
        if (!discoFileValidity.isValid()) {
            final var appConfig = appManager.getAppConfig();
            final var disco = appConfig.getK002().getDisco();
            dumrulManager.initDisco(disco, new DumrulInitListener() {
                @Override
                public void onInitComplete() {
                    appManager.saveDiscoExpireTime();
                    loginInternal(isDemoLogin, loginData, listener);
                }

                @Override
                public void onInitFail(final InitializationException e) {
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                }
            });
        } else {
            loginInternal(isDemoLogin, loginData, listener);
        }
    }

}
