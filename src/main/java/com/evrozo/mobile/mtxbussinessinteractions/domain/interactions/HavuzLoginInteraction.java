/*
 * Logs in through the bridge module's Havuz login request, using the credentials carried by a
 * Request. execute first checks that AppManager already holds an app config. It then copies the
 * request's username, password and customer number onto the shared MTXBridgeManager and starts
 * loginToHavuz. A successful response goes to LoginManagerHavuz.handleLogin together with the
 * listener, which leaves delivering the result to that manager. A RequestError is converted by
 * InteractionExceptionHandler and reported directly. Without a K002 section nothing is sent, and a
 * "Service url not found" error is reported instead.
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

public class HavuzLoginInteraction extends Interaction<HavuzLoginInteraction.Request, InteractionResult.Empty> {

    private final AppManager appManager;
    private final InteractionExceptionHandler exceptionHandler;
    private final LoginManagerHavuz loginManager;

    @Inject
    public HavuzLoginInteraction(AppManager appManager, InteractionExceptionHandler InteractionExceptionHandler, LoginManagerHavuz loginManager) {
        this.appManager = appManager;
        this.exceptionHandler = InteractionExceptionHandler;
        this.loginManager = loginManager;
    }

    @Override
    public void execute(InteractionResultListener<InteractionResult.Empty> listener) {
        AppConfig appConfig = appManager.getAppConfig();

        // A missing config is thrown to the caller instead of being reported through the listener,
        // so execute must run only after the app config has been loaded into AppManager.
        if (appConfig == null) {
            throw new IllegalStateException("appmanager init edilmeden bu interaction cagrilamaz");
        }

        if (appConfig.getK002() != null) {
            // The credentials are not passed to loginToHavuz; they are set on the bridge singleton
            // first, so these three calls must stay before the request.
            MTXBridgeManager.getInstance().setHavuzUsername(getIn().username);
            MTXBridgeManager.getInstance().setHavuzPassword(getIn().password);
            MTXBridgeManager.getInstance().setHavuzCustomerNo(getIn().customerNo);


            MTXBridgeRequestHelper.getInstance().getLoginRequests().loginToHavuz(new MTXBridgeListener<MTXBridgeLoginData>() {
                @Override
                public void onSuccess(MTXBridgeLoginData response) {
                    loginManager.handleLogin(false,response, listener);
                }

                @Override
                public void onError(RequestError error) {
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
                }
            });
        } else {
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(new Exception("Service url not found"))));
        }

    }

    /**
     * Immutable credential holder; the outer class reads its private fields through getIn().
     */
    public static class Request {
        private final String username;
        private final String password;
        private final String customerNo;


        public Request(String username, String password, String customerNo) {
            this.username = username;
            this.password = password;
            this.customerNo = customerNo;
        }

    }
}
