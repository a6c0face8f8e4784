/*
 * Initializes the DumrulManager with the market data token from a login response, then reports the
 * outcome to the caller's listener. The constructor passes all ten dependencies to
 * BaseCompanyInitialLoginInteraction and keeps six of them for its own use. When initialization
 * succeeds, a client id is resolved and passed to AppManager.saveUserConfigExpireTime before an
 * empty result is sent. When it fails, the error is logged and converted by
 * InteractionExceptionHandler before it is sent.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BannerManager;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.dumrul.DumrulInitListener;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.models.exception.InitializationException;

import dagger.Lazy;

import javax.inject.Inject;

public class CompanyInitialLoginInteraction extends BaseCompanyInitialLoginInteraction {

    /**
     * These fields copy constructor arguments that also go to the superclass, because the
     * anonymous DumrulInitListener in onLoginDataApplied reads them.
     */
    private final AppManager appManager;
    private final DumrulManager dumrulManager;
    private final Logger logger;
    private final SystemSettings systemSettings;
    private final InteractionExceptionHandler exceptionHandler;
    private final CustomerIdProperty customerIdProperty;


    /**
     * CompanyInitialLoginInteraction_Factory calls this constructor. The BannerManager arrives as
     * a Lazy, so no instance is obtained until get is called on it.
     */
    @Inject
    public CompanyInitialLoginInteraction(Lazy<BannerManager> bannerManagerLazy, DumrulManager dumrulManager, AppManager appManager, InteractionExceptionHandler exceptionHandler, Logger logger, MarketLoginDataProperty marketLoginDataProperty, MtxMqttConnectionManager mqttConnectionManager, CustomerIdProperty customerIdProperty, UserConfigurationInteraction userConfigurationInteraction, SystemSettings systemSettings) {
        super(bannerManagerLazy, dumrulManager, appManager, exceptionHandler, logger, marketLoginDataProperty, mqttConnectionManager, customerIdProperty, userConfigurationInteraction, systemSettings);
        this.logger = logger;
        this.appManager = appManager;
        this.dumrulManager = dumrulManager;
        this.systemSettings = systemSettings;
        this.exceptionHandler = exceptionHandler;
        this.customerIdProperty = customerIdProperty;
    }


    /**
     * This method does not report anything itself. The listener is called only from inside the
     * DumrulInitListener callbacks, so no result arrives until initWithOutDisco calls back.
     */
    @Override
    protected void onLoginDataApplied(MTXBridgeLoginData data, final InteractionResultListener<InteractionResult.Empty> listener) {
        DumrulInitListener dumrulInitListener = new DumrulInitListener() {
            @Override
            public void onInitComplete() {
                // An empty customer id falls back to the client id in SystemSettings. For example,
                // a value of "" is replaced by systemSettings.getClientId(). getValue must not
                // return null, because isEmpty is called on its result directly.
                String clientClientId = customerIdProperty.getValue();
                if (clientClientId.isEmpty()) {
                    clientClientId = systemSettings.getClientId();
                }

                // The expire time is saved under whichever id was chosen above, before the success
                // result is sent.
                appManager.saveUserConfigExpireTime(clientClientId);
                // Success carries only the Empty marker value and no login data.
                listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
            }

            @Override
            public void onInitFail(InitializationException e) {
                // The log entry uses the class's simple name as its tag and includes both the
                // message and the exception.
                logger.log(LogType.ERROR, CompanyInitialLoginInteraction.class.getSimpleName(), e.getMessage(), e);
                // The InitializationException is converted by exceptionHandler into the error form
                // that InteractionResult accepts.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
            }
        };
        // Initialization uses the token carried in the login data. The listener above is the only
        // path back to the caller.
        dumrulManager.initWithOutDisco(data.getMarketDataToken(), dumrulInitListener);


    }
}
