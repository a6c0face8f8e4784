/*
 * Pairs the two sides of the password-change screen: the presenter takes a new password and a new
 * code, and the view reports loading, success or an error message back.
 */
package com.evrozo.mobileiq.view.companies.login.changepassword;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class ChangePasswordContract {

    public interface ChangePasswordPresenter extends PresenterContract<ChangePasswordView> {

        void changePassword(String newPassword, String newCode);
    }

    public interface ChangePasswordView extends ViewContract {

        void onSuccess();

        void onError(String error);

        void showLoader();

        void hideLoader();
    }
}
