/*
 * Declares the two interfaces that connect the account-opening screen and its presenter. The view
 * side exposes loader, error and success hooks. The presenter side submits the form and supplies
 * the link URLs and the language check.
 */
package com.evrozo.mobileiq.view.companies.login.opencustomeraccount;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class OpenCustomerAccountContract
{
    public interface OpenCustomerAccountView extends ViewContract
    {
        void showLoader();

        void hideLoader();

        void showOpenCustomerAccountError(String errorMessage);

        void navigateToLoginPage();

    }

    /**
     * Implemented by OpenCustomerAccountPresenter and bound to it in OpenCustomerAccountModule.
     */
    public interface OpenCustomerAccountPresenter extends PresenterContract<OpenCustomerAccountView>
    {
        void openCustomerAccount(String userName, String surname, String email, String telNo);
        String getPrivacyPolicyUrl();
        String getKvkkUrl();
        String getCommunicationUrl();
        boolean isSelectedLangTr();
    }
}
