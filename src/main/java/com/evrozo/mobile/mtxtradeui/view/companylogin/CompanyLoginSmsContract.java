/*
 * Groups the two interfaces through which the SMS login presenter and view talk only by contract.
 * The view calls the presenter to confirm, resend, parse received SMS text and set flags. The
 * presenter calls back to show or hide the loader, fill in the code, set company data, and report
 * success, errors or password-change navigation.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;

public class CompanyLoginSmsContract {

    public interface CompanyLoginSmsAuthenticationPresenterContract extends PresenterContract<CompanyLoginSmsAuthenticationViewContract> {
        void confirmSMS(String text);

        void getCompanyImage(String code);

        boolean isSmsBroadcastReceiverActive();

        void parserOtp(String message);

        void resendAuthenticationCode();

        void setIsAutoSmsLogin(boolean autoLogin);

        void setIsFromSplash(boolean isFromSplash);
    }

    public interface CompanyLoginSmsAuthenticationViewContract extends ViewContract {
        void hideLoader();

        void hideSMSResendInfo();

        void navigateToPasswordChange();

        void resetCountDownTimer();

        void setCompanyImage(Bitmap desiredImage);

        void setOtpText(String otp);

        void setSelectedCompany(Company selectedCompany);

        void showInteractionError(InteractionException ex);

        void showLoader();

        void showSMSResendInfo();

        void validationSuccess();
    }
}
