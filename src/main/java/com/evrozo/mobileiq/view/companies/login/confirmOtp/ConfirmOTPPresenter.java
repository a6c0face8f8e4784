/*
 * Holds the phone number being checked and turns the fragment's requests into UserManager calls.
 * setData stores the number, attaching a view shows it, and confirmCode and reSendCode send it
 * with each request. Each result comes back through a listener. The listener first checks that the
 * view is still attached, then hides the loader and reports either success or the
 * InteractionException.
 */
package com.evrozo.mobileiq.view.companies.login.confirmOtp;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SmsVerificationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class ConfirmOTPPresenter extends BasePresenter<ConfirmOTPContract.View> implements ConfirmOTPContract.Presenter {
    /**
     * Null until setData is called. It is passed as it is to both the verification and the resend
     * requests.
     */
    private String phoneNo;
    private final UserManager userManager;

    @Inject
    ConfirmOTPPresenter(UserManager userManager) {
        this.userManager = userManager;
    }


    @Override
    protected void onViewAttached() {
        if (getView() != null)
            getView().showPhoneNo(phoneNo);
    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void confirmCode(String code) {
        // An empty code stops here with a message, and no request is made.
        if (code.isEmpty()) {
            if (getView() != null)
                getView().showEmptyCodeMessage();
        } else {
            if (getView() != null)
                getView().showLoader();

            // The request carries the stored phone number, the code and the flag true. Both
            // callbacks hide the loader shown above.
            userManager.smsVerification(new SmsVerificationInteraction.SmsVerificationRequest(phoneNo, code, true), new UserManager.SmsOrPhoneVerificationListener() {
                @Override
                public void onSmsOrPhoneVerificationError(InteractionException e) {
                    // The view may have detached while the request ran, so it is fetched again
                    // here.
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().showError(e);
                    }
                }

                @Override
                public void onSmsOrPhoneVerificationSuccess(BaseResponse baseResponse) {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().onCodeConfirmed();
                    }
                }
            });
        }
    }

    @Override
    public void reSendCode() {
        // Unlike confirmCode, no resend request is made at all when no view is attached.
        if (getView() != null) {
            getView().showLoader();

            userManager.reSendDemoUserSMSCode(phoneNo, new UserManager.GeneralListener() {
                @Override
                public void onError(InteractionException e) {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().showError(e);
                    }
                }

                @Override
                public void onSuccess() {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().showReSendCodeMessage();
                    }
                }
            });
        }
    }

    @Override
    public void setData(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
