/*
 * Runs the main login sequence on bridge login data. handleLogin records customer id, user name,
 * login data and bridge session, then starts banners and reloads the disco file if it has expired.
 * checkCacheAndLogin then decides whether user configuration must be fetched before Dumrul's
 * Topach starts. The result reaches a HandleLoginListener asynchronously, either from here or
 * through ConfigLoginCallback and UserConfigInitListener, which read this object's package-private
 * fields. Disco and user configuration expiry times are saved only after their step succeeds.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerUserNameProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.UserConfigurationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.dumrul.DumrulInitListener;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.models.exception.InitializationException;

import dagger.Lazy;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginManager {

    /**
     * Package-private so ConfigLoginCallback and UserConfigInitListener can reach them.
     */
    final CustomerIdProperty customerId;
    final AppManager appManager;
    final DumrulManager dumrulManager;
    final InteractionExceptionHandler exceptionHandler;
    final MtxMqttConnectionManager mqttConnectionManager;

    private final MarketLoginDataProperty marketLoginData;
    private final Lazy<BannerManager> bannerManagerLazy;
    private final Logger logger;
    private final UserConfigurationInteraction userConfigurationInteraction;
    private final CustomerUserNameProperty customerUserNameProperty;

    @Inject
    public LoginManager(final MarketLoginDataProperty marketLoginData,
                        final Lazy<BannerManager> bannerManagerLazy,
                        final CustomerIdProperty customerId,
                        final AppManager appManager,
                        final DumrulManager dumrulManager,
                        final InteractionExceptionHandler exceptionHandler,
                        final Logger logger,
                        final MtxMqttConnectionManager mqttConnectionManager,
                        final UserConfigurationInteraction userConfigurationInteraction,
                        final CustomerUserNameProperty customerUserNameProperty) {
        this.marketLoginData = marketLoginData;
        this.bannerManagerLazy = bannerManagerLazy;
        this.customerId = customerId;
        this.appManager = appManager;
        this.dumrulManager = dumrulManager;
        this.exceptionHandler = exceptionHandler;
        this.logger = logger;
        this.mqttConnectionManager = mqttConnectionManager;
        this.userConfigurationInteraction = userConfigurationInteraction;
        this.customerUserNameProperty = customerUserNameProperty;
    }

    /**
     * With useCache, a valid cache goes straight to initTopach. An invalid one first clears the
     * Topach result if the user name changed, then reruns user configuration through
     * ConfigLoginCallback. Without useCache, user configuration always runs; on success the old
     * result is cleared, the expiry saved and Topach started.
     */
    private void checkCacheAndLogin(final MTXBridgeLoginData loginData, final boolean useCache, final HandleLoginListener listener) {
        // Read once, for the customer id handleLogin has just set, and reused inside the async
        // callback.
        var validity = appManager.getCachedDataFilesValidity(customerId.getValue());

        if (useCache) {
            if (!validity.isValid()) {
                if (validity.isUserNameChanged()) {
                    dumrulManager.deleteTopachResult();
                }
                this.requestUserConfig(new ConfigLoginCallback(this, listener, loginData));
            } else {
                initTopach(loginData, listener);
            }
        } else {
            this.requestUserConfig(new LoginCallback() {
                @Override
                public void onSuccess() {
                    if (validity.isUserNameChanged()) {
                        dumrulManager.deleteTopachResult();
                    }
                    appManager.saveUserConfigExpireTime(customerId.getValue());
                    initTopach(loginData, listener);
                }

                @Override
                public void onFail(final InteractionException exception) {
                    listener.onFail(exception);
                }
            });
        }
    }

    /**
     * Returns the value of the first non-null item keyed "TCKN". It returns an empty string for a
     * null or empty list or when no item matches, and handleLogin then falls back to
     * getCustomerID.
     */
    private String extractTckn(final ArrayList<MTXBridgeItem> userRights) {
        if (userRights != null && !userRights.isEmpty()) {
            for (final MTXBridgeItem item : userRights) {
                if (item != null && item.getKey().equals("TCKN")) {
                    return item.getValue();
                }
            }
        }
        return "";
    }

    /**
     * MQTT connections are closed, then setToken runs before initTopach, which takes only the
     * listener. Init errors are logged and mapped through the exception handler.
     */
    private void initTopach(final MTXBridgeLoginData loginData, final HandleLoginListener listener) {
        mqttConnectionManager.closeAllConnections(false);

        DumrulInitListener dumrulInitListener = new DumrulInitListener() {
            @Override
            public void onInitComplete() {
                logger.log(LogType.VERBOSE, LoginManager.class.getSimpleName(), "init topach success");
                listener.onSuccess();
            }

            @Override
            public void onInitFail(final InitializationException e) {
                logger.log(LogType.ERROR, LoginManager.class.getSimpleName(), e.getMessage(), e);
                listener.onFail(exceptionHandler.handle(e));
            }
        };

        dumrulManager.setToken(loginData.getMarketDataToken());
        dumrulManager.initTopach(dumrulInitListener);
    }

    /**
     * Success calls onSuccess; any other result passes its exception to onFail.
     */
    private static void notifyResult(final LoginCallback callback, final InteractionResult<?> result) {
        if (result.isSuccess()) {
            callback.onSuccess();
        } else {
            callback.onFail(result.getException());
        }
    }

    /**
     * The request is set with setIn before execute, built from the current app configuration's
     * user config entry.
     */
    private void requestUserConfig(final LoginCallback loginCallback) {
        final var appConfig = appManager.getAppConfig();
        final var userConfigRequest = new UserConfigurationInteraction.Request(appConfig.getUserConfig());
        userConfigurationInteraction.setIn(userConfigRequest);
        userConfigurationInteraction.execute(result -> notifyResult(loginCallback, result));
    }

    /**
     * Identity and session data are stored before any async step, so the cache checks and
     * callbacks see them, and banners start even if a later step fails. Example: an item TCKN=111
     * in the user rights sets customer id 111.
     */
    public void handleLogin(final MTXBridgeLoginData loginData, final boolean useCache, final HandleLoginListener listener) {

        final var tckn = extractTckn(loginData.getUserRights());
        if (tckn != null && !tckn.isEmpty()) {
            customerId.setValue(tckn);
        } else {
            customerId.setValue(loginData.getCustomerID());
        }

        customerUserNameProperty.setValue(MTXBridgeManager.getInstance().getUserName());

        marketLoginData.setValue(loginData);

        MTXBridgeManager.getInstance().setHavuzLoginData(loginData);
        MTXBridgeManager.getInstance().setHavuzSessionKey(loginData.getResult().getSessionKey());
        bannerManagerLazy.get().init();

        var discoFileValidity = appManager.getDiscoFileValidity();
        // An expired disco file is reloaded first; a failure ends the login before user
        // configuration is touched.
        if (!discoFileValidity.isValid()) {
            final var appConfig = appManager.getAppConfig();
            final var disco = appConfig.getK002().getDisco();
            dumrulManager.initDisco(disco, new DumrulInitListener() {
                @Override
                public void onInitComplete() {
                    appManager.saveDiscoExpireTime();
                    checkCacheAndLogin(loginData, useCache, listener);
                }

                @Override
                public void onInitFail(final InitializationException e) {
                    listener.onFail(exceptionHandler.handle(e));
                }
            });
        } else {
            checkCacheAndLogin(loginData, useCache, listener);
        }
    }

    public interface HandleLoginListener {

        void onFail(InteractionException exception);

        void onSuccess();

    }

    /**
     * Callback for the user configuration step; each implementation decides how to continue before
     * reporting to a HandleLoginListener.
     */
    interface LoginCallback {

        void onFail(InteractionException exception);

        void onSuccess();

    }

}
