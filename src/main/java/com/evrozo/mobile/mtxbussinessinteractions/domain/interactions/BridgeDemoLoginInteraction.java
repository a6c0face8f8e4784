/*
 * Performs a demo login on the HAVUZ side, keyed by a hardware id. execute checks that AppConfig
 * is loaded and has a K002 entry, then sets the HAVUZ credentials on MTXBridgeManager and sends
 * demoLoginToHavuz. A successful response goes to LoginManagerHavuz.handleLogin, which then
 * reports to the listener; request errors are reported directly as handled exceptions.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.LoginManagerHavuz;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import javax.inject.Inject;

public class BridgeDemoLoginInteraction extends Interaction<BridgeDemoLoginInteraction.Request, InteractionResult.Empty> {

    /**
     * Input for the interaction; its hardware id becomes the HAVUZ user name.
     */
    public static class Request {

        private final String hardwareId;

        public Request(String hardwareId) {
            this.hardwareId = hardwareId;
        }

        public String getHardwareId() {
            return hardwareId;
        }

    }

    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;
    private final LoginManagerHavuz havuzLoginManager;

    private final String logTag = "BridgeDemoLoginInteraction";

    @Inject
    public BridgeDemoLoginInteraction(AppManager appManager,
                                      InteractionExceptionHandler exceptionHandler,
                                      LoginManagerHavuz havuzLoginManager) {
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
        this.havuzLoginManager = havuzLoginManager;

    }

    @Override
    public void execute(InteractionResultListener<InteractionResult.Empty> listener) {

        // A missing AppConfig is a caller error and throws synchronously; a missing K002 entry is
        // instead reported to listener as a handled exception, and no request is sent.
        AppConfig appConfig = appManager.getAppConfig();
        if (appConfig == null) {
            throw new IllegalStateException("appmanager init edilmeden bu interaction cagrilamaz");
        }

        if (appConfig.getK002() == null) {
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(new Exception("Service url not found"))));
        } else {
            // Credentials must be set before the request: the hardware id as user name, an empty
            // password and customer number "0".
            MTXBridgeManager.getInstance().setHavuzUsername(getIn().getHardwareId());
            MTXBridgeManager.getInstance().setHavuzPassword("");
            MTXBridgeManager.getInstance().setHavuzCustomerNo("0");
            MTXBridgeRequestHelper.getInstance().getLoginRequests().demoLoginToHavuz(new MTXBridgeListener<MTXBridgeLoginData>() {

                @Override
                public void onSuccess(MTXBridgeLoginData response) {
                    // Success is handed off with the flag true; this class never calls listener on
                    // success, so handleLogin must report the result.
                    havuzLoginManager.handleLogin(true, response, listener);
                }

                @Override
                public void onError(RequestError error) {
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
                }
            });
        }
    }
}
