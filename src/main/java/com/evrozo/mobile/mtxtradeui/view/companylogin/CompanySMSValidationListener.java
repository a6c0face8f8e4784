/*
 * Callbacks for the outcomes of SMS code validation: success, a required password change and an
 * expired code.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

public interface CompanySMSValidationListener {
    void onSMSValidationSuccess();

    void navigateToPasswordChange();

    void onOtpCodeExpired();
}
