/*
 * Drives the company login SMS code screen. It reads the selected company from CompanyManager,
 * sends the typed or auto-read code to UserManager for verification, asks for a resend, and loads
 * the company logo. UserManager results come back through listener callbacks, which are posted to
 * a main-looper Handler before they touch the view. Every view call is guarded by a null check, so
 * results that arrive after detach are dropped. Two flags set through the view decide things:
 * autoSmsLogin controls whether a parsed OTP is submitted at once, and fromSplash is passed along
 * with the confirmation request.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.data.CompanyLoginType;
import com.belmenex.bridgemodule.exceptions.PasswordChangeError;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class CompanyLoginSmsAuthenticationPresenter extends BasePresenter<CompanyLoginSmsContract.CompanyLoginSmsAuthenticationViewContract>
        implements CompanyLoginSmsContract.CompanyLoginSmsAuthenticationPresenterContract, CompanyManager.CompanyLogoDownloadListener, UserManager.UserManagerInnerLoginResendSmsListener, UserManager.UserManagerInnerLoginConfirmSMSListener {
    private final CompanyManager companyManager;
    private final UserManager userManager;
    /**
     * Bound to the main looper so UserManager callbacks are replayed on the UI thread, whatever
     * thread delivers them.
     */
    private final Handler handler;
    private boolean autoSmsLogin = false;
    private boolean fromSplash = false;

    @Inject
    public CompanyLoginSmsAuthenticationPresenter(CompanyManager companyManager, UserManager userManager) {
        this.companyManager = companyManager;
        this.userManager = userManager;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * A cause of type PasswordChangeError routes the user to password change instead of showing an
     * error; any other cause is shown as an interaction error.
     */
    private void handleSmsFailure(InteractionException ex) {
        if (getView() != null) {
            getView().hideLoader();
            if (ex.getCause() instanceof PasswordChangeError) {
                getView().navigateToPasswordChange();
            } else {
                getView().showInteractionError(ex);
            }
        }
    }

    private void handleSmsSuccess() {
        if (getView() != null) {

            getView().hideLoader();
            getView().validationSuccess();
        }
    }

    /**
     * Runs on attach; the view's later reads of its company field depend on the company handed
     * over here.
     */
    @Override
    protected void onViewAttached() {
        if (getView() != null) {

            getView().setSelectedCompany(companyManager.getSelectedCompany());
        }
    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void confirmSMS(String smsText) {
        if (getView() != null) {
            getView().showLoader();
            // The login type picks the path: LOGINTYPEINGNATIVE goes to ingVerifyOtp without the
            // splash flag, and every other type goes to confirmAuthenticationSMS with fromSplash.
            // Both calls report back to this presenter.
            if(CompanyLoginType.getCompanyLoginTypeEnum(companyManager.getSelectedCompany().getLoginType()) == CompanyLoginType.LOGINTYPEINGNATIVE){
                userManager.ingVerifyOtp(smsText,this);
            }else{
                userManager.confirmAuthenticationSMS(smsText,fromSplash,this);

            }
        }
    }

    @Override
    public void getCompanyImage(String companyCode) {
        if (getView() != null) {
            getView().showLoader();
            companyManager.getCompanyLoginLogo(companyCode, this);
        }
    }

    /**
     * True only when a company is selected, SMS validation is on for it, and both its SMS hash and
     * SMS text are non-empty. The view uses this to decide whether to build, register and
     * unregister the SMS receiver.
     */
    @Override
    public boolean isSmsBroadcastReceiverActive() {
        return companyManager.getSelectedCompany() != null && companyManager.getSelectedCompany().isSmsValidation() && !companyManager.getSelectedCompany().getSmsHash().isEmpty() && !companyManager.getSelectedCompany().getSmsText().isEmpty();
    }

    @Override
    public void onInnerLoginConfirmSMSFailed(InteractionException ex) {
        // Posted instead of run directly so the view is only touched on the main thread.
        handler.post(() -> handleSmsFailure(ex));
    }

    @Override
    public void onInnerLoginConfirmSMSSuccess() {
        handler.post(this::handleSmsSuccess);

    }

    @Override
    public void onInnerLoginSmsResendFailed(InteractionException ex) {
        handler.post(() -> showResendFailure(ex));
    }

    /**
     * Treats a failed resend the same way as a failed confirmation: password-change causes
     * navigate, and all others are shown as errors.
     */
    private void showResendFailure(InteractionException ex) {
        if (getView() != null) {
            getView().hideLoader();
            if (ex.getCause() instanceof PasswordChangeError) {
                getView().navigateToPasswordChange();
            } else {
                getView().showInteractionError(ex);
            }
        }
    }

    @Override
    public void onInnerLoginSmsResendSuccess() {
        handler.post(this::showResendSuccess);
    }

    /**
     * On success the resend info becomes visible again and the view restarts its countdown from
     * the current time.
     */
    private void showResendSuccess() {
        if (getView() != null) {
            getView().hideLoader();
            getView().showSMSResendInfo();
            getView().resetCountDownTimer();

        }

    }

    @Override
    public void onLogoDownloadError(InteractionException ex) {
        if (getView() != null) {
            getView().hideLoader();
            getView().showInteractionError(ex);
        }
    }

    @Override
    public void onLogoDownloaded(String code, Bitmap desiredImage) {
        if (getView() != null) {
            getView().hideLoader();
            getView().setCompanyImage(desiredImage);
        }
    }

    @Override
    public void parserOtp(String message) {
        // contains() matches getSmsText() literally, and split() quotes it as a pattern, so both
        // calls treat the text the same way.
        if (message != null && !message.isEmpty() && message.contains(companyManager.getSelectedCompany().getSmsText())) {
            String[] otpArray = message.split(Pattern.quote(companyManager.getSelectedCompany().getSmsText()));
            // A length above one means text follows the marker; if the marker ends the message,
            // split drops the trailing empty part and nothing is filled. Example: marker "code:"
            // and message "Your code:482913 valid" give "482913 valid", whose first
            // space-separated token "482913" is the OTP. The OTP must follow the marker directly,
            // since a leading space makes the first token empty.
            if (otpArray.length > 1) {
                String otpString = otpArray[1];
                String[] sArray = otpString.split(" ");
                if (getView() != null) {
                    String otp = sArray[0];
                    getView().setOtpText(otp);
                    // The token is always written into the field, but it is submitted only when
                    // auto SMS login is on and the token is non-empty.
                    if (otp != null && !otp.isEmpty()) {
                        if (autoSmsLogin) {
                            confirmSMS(sArray[0]);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void resendAuthenticationCode() {
        // Hides the resend info while the request is in flight; a successful resend shows it
        // again.
        if (getView() != null) {
            getView().showLoader();
            getView().hideSMSResendInfo();
            userManager.resendAuthenticationSMS(this);
        }
    }

    @Override
    public void setIsAutoSmsLogin(boolean autoSmsLogin) {
        this.autoSmsLogin = autoSmsLogin;
    }

    @Override
    public void setIsFromSplash(boolean isFromSplash) {
        this.fromSplash = isFromSplash;
    }
}
