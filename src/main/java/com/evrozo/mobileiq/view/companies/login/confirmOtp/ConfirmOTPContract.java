/*
 * Defines the two sides of the code confirmation screen. The View shows the phone number, the
 * loader, messages and results. The Presenter receives the phone number, the entered code and
 * resend requests, and reports back through the View.
 */
package com.evrozo.mobileiq.view.companies.login.confirmOtp;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public interface ConfirmOTPContract {
    interface View extends ViewContract {
        void showPhoneNo(String phoneNo);

        void showLoader();

        void hideLoader();

        void showEmptyCodeMessage();

        void showReSendCodeMessage();

        void onCodeConfirmed();

        void showError(final InteractionException e);
    }

    interface Presenter extends PresenterContract<View> {

        void setData(String phoneNo);

        void confirmCode(String code);

        void reSendCode();
    }
}
