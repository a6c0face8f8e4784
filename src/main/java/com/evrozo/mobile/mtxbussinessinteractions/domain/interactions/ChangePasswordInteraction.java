/*
 * Sends a password change for a user through MTXBridgeRequestHelper, passing the user name,
 * current password, new password and repeated password from In. The result description of the
 * response becomes the String outcome, and request errors become exceptions mapped by
 * exceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class ChangePasswordInteraction extends Interaction<ChangePasswordInteraction.In, String> {
    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public ChangePasswordInteraction(InteractionExceptionHandler exceptionHandler) {

        this.exceptionHandler = exceptionHandler;

    }

    @Override
    public void execute(InteractionResultListener<String> listener) {

        // All four values from In are sent as given; nothing here compares the new and repeated
        // passwords or checks for empty input.
        MTXBridgeRequestHelper.getInstance().requestChangePassword(getIn().userName, getIn().currentPassword, getIn().newPassword, getIn().repeatPassword, new MTXBridgeListener<BaseResponse>() {

            @Override

            public void onSuccess(BaseResponse response) {

                // Success is reported as the response's result description text only.
                listener.onResult(new InteractionResult<>(response.getResult().getDescription()));

            }

            @Override

            public void onError(RequestError error) {

                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));

            }

        });

    }

    /**
     * Immutable input; the fields are final and can only be read by the enclosing class.
     */
    public static class In {

        private final String userName;
        private final String currentPassword;
        private final String newPassword;
        private final String repeatPassword;

        public In(String userName, String currentPassword, String newPassword, String repeatPassword) {
            this.userName = userName;
            this.currentPassword = currentPassword;
            this.newPassword = newPassword;
            this.repeatPassword = repeatPassword;

        }

    }

}
