/*
 * Callbacks a login screen raises to its host. They cover navigation to SMS validation, password
 * change or customer apply, and login success or an error carrying an InteractionException. They
 * also cover requests to open a URL, open a web view with a button title, or place a phone call.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;

public interface LoginListener {

    /**
     * Navigate to SMS validation Screen
     * */

    void navigateToSmsValidation();

    void navigateToPasswordChange(InteractionException interactionException);

    void navigateToCustomerApply();

    void onLoginError(InteractionException interactionException);

    void onLoginSuccess();

    void openUrl(String url);

    void openWebView(String url, Company.LoginAdditionalButton.Title title);

    void phoneCall(String phoneNumber);
}
