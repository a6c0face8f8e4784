/*
 * Runs the start-up login for a company session as a chain of asynchronous callbacks that ends by
 * reporting to one InteractionResultListener. execute clears the bridge credentials and
 * re-initialises the disco file through DumrulManager if it is no longer valid. ensureMarketToken
 * then reuses the stored market login data or obtains and stores new data through a refresh-token
 * login. validateCachedData picks one of two endings. With valid cached files, initDumrul sets the
 * token and calls initTopach. Otherwise the user configuration is fetched, applyLoginData installs
 * the login data, and control passes to the subclass through onLoginDataApplied.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResult.Empty;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BannerManager;
import com.evrozo.mobile.mtxbussinessinteractions.util.TokenParser;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.requests.login.LoginRequests;
import com.belmenex.dumrul.DumrulInitListener;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.models.exception.InitializationException;

import dagger.Lazy;

import java.util.Calendar;

/**
 * İş mantığı implementasyonu için kişinin kendi projesinde oluşturacağı base interaction sınıfı.
 */
public abstract class BaseCompanyInitialLoginInteraction extends Interaction<Empty, Empty> {

    private final AppManager appManager;
    private final DumrulManager dumrulManager;
    /**
     * Lazy, so the BannerManager is obtained only when get() is called, which in this class
     * happens after login data has been set on MTXBridgeManager.
     */
    private final Lazy<BannerManager> bannerManagerLazy;
    private final InteractionExceptionHandler exceptionHandler;
    private final Logger logger;
    private final MarketLoginDataProperty marketLoginDataProperty;
    private final MtxMqttConnectionManager mqttConnectionManager;
    private final CustomerIdProperty customerIdProperty;
    /**
     * Injected once and reused on every run; fetchUserConfiguration replaces its input with setIn
     * immediately before each execute.
     */
    private final UserConfigurationInteraction userConfigurationInteraction;
    private final SystemSettings systemSettings;

    private final String logTag = "CompanyInitialLoginInteraction";

    public BaseCompanyInitialLoginInteraction(
            Lazy<BannerManager> bannerManagerLazy,
            DumrulManager dumrulManager,
            AppManager appManager,
            InteractionExceptionHandler exceptionHandler,
            Logger logger,
            MarketLoginDataProperty marketLoginDataProperty,
            MtxMqttConnectionManager mqttConnectionManager,
            CustomerIdProperty customerIdProperty,
            UserConfigurationInteraction userConfigurationInteraction,
            SystemSettings systemSettings) {
        this.logger = logger;
        this.appManager = appManager;
        this.bannerManagerLazy = bannerManagerLazy;
        this.dumrulManager = dumrulManager;
        this.exceptionHandler = exceptionHandler;
        this.marketLoginDataProperty = marketLoginDataProperty;
        this.mqttConnectionManager = mqttConnectionManager;
        this.customerIdProperty = customerIdProperty;
        this.userConfigurationInteraction = userConfigurationInteraction;
        this.systemSettings = systemSettings;
    }

    /**
     * Precondition: AppManager must already hold an AppConfig, otherwise this throws
     * IllegalStateException synchronously instead of delivering a result; every later outcome
     * reaches listener through callbacks.
     */
    @Override
    public void execute(InteractionResultListener<Empty> listener) {
        AppConfig appConfig = appManager.getAppConfig();
        if (appConfig == null) {
            throw new IllegalStateException("appmanager init edilmeden bu interaction cagrilamaz");
        }

        // Bridge user name, password and customer number are reset to empty strings first, so any
        // values set earlier are cleared before this login's requests run.
        MTXBridgeManager.getInstance().setUserName("");
        MTXBridgeManager.getInstance().setPassWord("");
        MTXBridgeManager.getInstance().setCustomerNo("");

        // The new disco expiry is saved only after initDisco completes, so a failed init leaves
        // the file invalid for the next run; a failure ends the chain before the token check.
        if (!appManager.getDiscoFileValidity().isValid()) {
            String discoUrl = appConfig.getK002().getDisco();
            dumrulManager.initDisco(discoUrl, new DumrulInitListener() {
                @Override
                public void onInitFail(InitializationException exception) {
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(exception)));
                }

                @Override
                public void onInitComplete() {
                    appManager.saveDiscoExpireTime();
                    ensureMarketToken(listener);
                }
            });
        } else {
            ensureMarketToken(listener);
        }
    }

    private void ensureMarketToken(InteractionResultListener<Empty> listener) {
        MTXBridgeLoginData loginData = marketLoginDataProperty.getValue();
        // Short-circuit order keeps TokenParser from seeing a missing or empty token; the expiry
        // must be strictly later than now, e.g. expiry 1,000,500 ms against now 1,000,000 ms is
        // reused, while an expiry equal to now forces a refresh.
        boolean tokenIsValid = loginData != null && loginData.getMarketDataToken() != null && !loginData.getMarketDataToken().isEmpty() && TokenParser.getExpireDate(loginData.getMarketDataToken()).getTimeInMillis() > Calendar.getInstance().getTimeInMillis();
        if (!tokenIsValid) {
            // The callback runs only after a successful refresh has been stored, and continues
            // with the fresh data rather than the stale loginData.
            loginWithRefreshToken(listener, data -> proceedAfterTokenRefresh(listener, data));
        } else { // Token var
            validateCachedData(listener, loginData);
        }
    }

    private void validateCachedData(InteractionResultListener<Empty> listener, MTXBridgeLoginData loginData) {
        String customerId = customerIdProperty.getValue();
        // An empty stored customer id falls back to the system client id for the cache validity
        // check.
        if (customerId.isEmpty()) {
            customerId = systemSettings.getClientId();
        }
        if (!appManager.getCachedDataFilesValidity(customerId).isValid()) {
            fetchUserConfiguration(listener, loginData);
        } else {
            initDumrul(listener, loginData);
        }
    }

    private void fetchUserConfiguration(InteractionResultListener<Empty> listener, MTXBridgeLoginData loginData) {
        AppConfig appConfig = this.appManager.getAppConfig();
        UserConfigurationInteraction.Request request = new UserConfigurationInteraction.Request(appConfig.getUserConfig());
        request.setAnonymous(true);
        // setIn must come before execute, since the reused interaction reads the request set here.
        this.userConfigurationInteraction.setIn(request);
        this.userConfigurationInteraction.execute(result -> onUserConfigResult(loginData, listener, result));
    }

    /**
     * Raw listener and result types; on failure the exception is logged and passed on unchanged,
     * without exceptionHandler, unlike the other failure paths in this class.
     */
    private void onUserConfigResult(MTXBridgeLoginData loginData,
                                    InteractionResultListener listener,
                                    InteractionResult result) {
        if (result.isSuccess()) {
            applyLoginData(loginData, listener);
        } else {
            logger.log(LogType.ERROR, logTag, result.getException().getMessage(), result.getException());
            listener.onResult(new InteractionResult<>(result.getException()));
        }
    }

    /**
     * Fresh-configuration ending: login data goes to the HAVUZ or normal slot by login type,
     * banners start, all MQTT connections are closed, and then the hook runs. This method never
     * calls listener, so onLoginDataApplied must report the result.
     */
    private void applyLoginData(MTXBridgeLoginData loginData,
                                InteractionResultListener<Empty> listener) {
        if (appManager.getLoginType() == LoginType.HAVUZ) {
            MTXBridgeManager.getInstance().setHavuzLoginData(loginData);
        } else {
            MTXBridgeManager.getInstance().setLoginData(loginData);
        }
        // Logon başarılı Banner load
        bannerManagerLazy.get().init();
        // Yeni hesaba login varsa bir önceki hesaptan kalan bağlantı tamamen kapatılır.
        mqttConnectionManager.closeAllConnections(false);
        onLoginDataApplied(loginData, listener);
    }

    /**
     * Cached-files ending: sets login data the same way as applyLoginData, but calls neither
     * closeAllConnections nor onLoginDataApplied; listener receives Empty or a handled error from
     * initTopach.
     */
    private void initDumrul(InteractionResultListener<Empty> listener,
                            MTXBridgeLoginData loginData) {
        if (appManager.getLoginType() == LoginType.HAVUZ) {
            MTXBridgeManager.getInstance().setHavuzLoginData(loginData);
        } else {
            MTXBridgeManager.getInstance().setLoginData(loginData);
        }
        // Logon başarılı Banner load
        bannerManagerLazy.get().init();

        DumrulInitListener initListener = new DumrulInitListener() {
            @Override
            public void onInitComplete() {
                listener.onResult(new InteractionResult<>(Empty.getValue()));
            }

            @Override
            public void onInitFail(InitializationException exception) {
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(exception)));
            }
        };
        // setToken comes before initTopach so that this login data's market token is in place when
        // initialisation starts.
        dumrulManager.setToken(loginData.getMarketDataToken());
        dumrulManager.initTopach(initListener);
    }

    /**
     * Sends a refresh-token login to the HAVUZ or Kurum endpoint, chosen by login type. On success
     * the response is stored in marketLoginDataProperty before callback runs, so a later execute
     * can reuse it while it stays unexpired; on error the chain stops without calling callback.
     */
    private void loginWithRefreshToken(InteractionResultListener<Empty> listener, LoginDataCallback callback) {
        MTXBridgeListener<MTXBridgeLoginData> tokenListener = new MTXBridgeListener<MTXBridgeLoginData>() {
            @Override
            public void onSuccess(MTXBridgeLoginData data) {
                marketLoginDataProperty.setValue(data);
                callback.onLoginData(data);
            }

            @Override
            public void onError(RequestError error) {
                logger.log(LogType.ERROR, logTag, error.getMessage(), error);
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        };
        if (appManager.getLoginType() == LoginType.HAVUZ) {
            LoginRequests.getInstance().loginRefreshByTokenToHavuz(tokenListener);
        } else {
            LoginRequests.getInstance().loginRefreshByTokenToKurum(tokenListener);
        }
    }

    private void proceedAfterTokenRefresh(InteractionResultListener listener, MTXBridgeLoginData data) {
        validateCachedData(listener, data);
    }

    /**
     * Hook at the end of the fresh-configuration path, after banners start and MQTT connections
     * close; implementations must eventually call listener, because nothing else does on this
     * path.
     */
    protected abstract void onLoginDataApplied(MTXBridgeLoginData loginData,
                                               InteractionResultListener<Empty> listener);

    /**
     * Continuation that resumes the chain with the new login data once a refresh-token login
     * succeeds.
     */
    private interface LoginDataCallback {
        void onLoginData(MTXBridgeLoginData loginData);
    }
}
