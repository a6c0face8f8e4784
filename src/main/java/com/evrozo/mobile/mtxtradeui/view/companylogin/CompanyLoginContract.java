/*
 * Declares the paired presenter and view interfaces of the company login screen inside one holder
 * class. Most presenter methods return void, including the ones named get. The view interface
 * offers receivers such as fillLoginForm, setCompanyImage, setCheckboxFields and onCipherInit for
 * passing data back to the screen.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.FingerprintLoginForm;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.LoginForm;

import java.util.Map;

import javax.crypto.Cipher;

public class CompanyLoginContract {
    /**
     * Presenter side, tied to CompanyLoginViewContract through the PresenterContract type
     * parameter.
     */
    public interface CompanyLoginPresenterContract extends PresenterContract<CompanyLoginViewContract> {
        void acceptRiskForm(Company company);

        void login(Company company, Map<String, String> multiFactorInfoMap);

        void onAdditionalLoginButtonClick(Company.LoginAdditionalButton button);

        void saveIngUser();

        void ingLogin(Company company, Map<String, String> multiFactorInfoMap, boolean saveLoginForm);

        void rejectRiskForm(Company company);

        void setIsFromSplash(boolean isFromSplash);

        void getWebViewLoginParser(Company selectedCompany, ConsoleMessage consoleMessage);

        /**
         * Stored forms, plain and fingerprint, are keyed by an int company login type, so save,
         * get and delete calls must use the same value.
         */
        void saveLoginForm(int companyLoginType, LoginForm loginForm);

        void getLoginFormData(int companyLoginType);

        void saveFingerprintLoginForm(int companyLoginType, FingerprintLoginForm loginForm);

        void getFingerprintLoginFormData(int companyLoginType);

        void deleteLoginForm(int companyLoginType);

        void deleteFingerprintLoginForm(int companyLoginType);

        /**
         * Takes the size of the company list rather than a company.
         */
        void getCompanyLoginType(int companyListSize);

        void checkSavedLoginForm(int companyLoginType);

        void getCompanyImage(String companyCode);

        /**
         * The only presenter method here that returns its result directly.
         */
        String getCompanyName();

        void rejectAccountCreation();

        void loginControl(int companyLoginType);

        void initCipher();

        void sendViopNotificationSettings();

        void generateKey();
    }

    /**
     * View side. The prepare...Login methods choose among login layouts, and showInteractionError
     * and navigateToPasswordChange both take an InteractionException.
     */
    public interface CompanyLoginViewContract extends ViewContract {

        void showLoader();

        void hideLoader();

        void setCheckboxFields(FingerprintLoginForm loginForm);

        void fillLoginForm(LoginForm loginForm);

        void openUrl(String url);

        void phoneCall(String phoneNumber);

        void openWebView(String url, Company.LoginAdditionalButton.Title title);

        void showRiskApproveDialog(String title);

        void login();

        void loginSuccess();

        void fillEncryptLoginForm(FingerprintLoginForm loginForm);

        void onCipherInit(Cipher cipher);

        void showUserHasNoAccountDialog();

        void prepareHsbcLogin();

        void prepareTebLogin();

        void prepareStandardLogin();

        void prepareSSOLoginUIChange();

        void setCompanyImage(Bitmap companyImage);

        void prepareWebViewCompanyLogin();

        void showInteractionError(InteractionException exception);

        void navigateToPasswordChange(InteractionException exception);

        void prepareGarantiLogin();

        void customerApply();

        void navigateToSmsValidation();

        void setSelectedCompany(Company selectedCompany);
    }
}
