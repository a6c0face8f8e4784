/*
 * Sends a phone number and a one-time code, with a demo flag, to the backend for SMS verification
 * and passes the backend's response back unchanged. execute reads the three fields of
 * SmsVerificationRequest and hands them to the bridge helper singleton. A success wraps the
 * BaseResponse as it is; an error goes through the exception handler first.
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

public class SmsVerificationInteraction extends Interaction<SmsVerificationInteraction.SmsVerificationRequest, BaseResponse> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public SmsVerificationInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(final InteractionResultListener<BaseResponse> listener) {
        // Arguments go in the order phone number, code, demo flag. The values are read at call
        // time, so setter changes made before execute are what gets sent.
        MTXBridgeRequestHelper.getInstance().requestSmsVerification(getIn().getPhoneNumber(), getIn().getOtp(), getIn().isDemoActive(), new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The response is not inspected here, so any verdict it carries is left to the
                // caller.
                listener.onResult(new InteractionResult<>(response));
            }

            @Override
            public void onError(RequestError error) {
                // On error the caller gets the handled error and no BaseResponse.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });
    }

    /**
     * Unlike the other request types in this package it stays mutable, because its setters are
     * public. The constructor assigns through those same setters.
     */
    public static class SmsVerificationRequest {
        private String phoneNumber;
        private String otp;
        private boolean demoActive;

        public SmsVerificationRequest(String phoneNumber, String otp, boolean demoActive) {
            this.setPhoneNumber(phoneNumber);
            this.setOtp(otp);
            this.setDemoActive(demoActive);
        }

        public String getOtp() {
            return otp;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public boolean isDemoActive() {
            return demoActive;
        }

        public void setDemoActive(boolean demoActive) {
            this.demoActive = demoActive;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
