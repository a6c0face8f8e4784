/*
 * Changes a company password through the bridge password requests, using the user name, password
 * and LoginType held in In. The result description of the response is reported as the String
 * outcome, and request errors as exceptions mapped by exceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class ChangeCompanyPasswordInteraction extends Interaction<ChangeCompanyPasswordInteraction.In, String> {


    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public ChangeCompanyPasswordInteraction(InteractionExceptionHandler exceptionHandler) {

        this.exceptionHandler = exceptionHandler;

    }

    @Override
    public void execute(InteractionResultListener<String> listener) {

        // getIn() must be set before execute; In's private fields are readable here because In is
        // nested in this class.
        MTXBridgeRequestHelper.getInstance().getPasswordRequests().changeCompanyPassword(getIn().userName, getIn().password, getIn().loginType, new MTXBridgeListener<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {

                // Only the result description text is passed on; the rest of BaseResponse is
                // dropped.
                listener.onResult(new InteractionResult<>(response.getResult().getDescription()));

            }

            @Override
            public void onError(RequestError error) {

                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));

            }

        });

    }

    /**
     * Input holder; its LoginType comes from the bridge module's models package, not the
     * data-package LoginType used by the login interactions.
     */
    public static class In {
        private String userName;
        private LoginType loginType;
        private String password;

        public In(String userName, String password, LoginType loginType) {
            this.loginType = loginType;
            this.password = password;
            this.userName = userName;
        }
    }

}
