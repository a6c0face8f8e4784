package com.evrozo.mobileiq.view.companies.login.demologin;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

/**
 * Defines the view and presenter contract for the demo login flow.
 */
public class DemoLoginContract {

    /**
     * Contract for the demo login presenter.
     */
    public interface DemoLoginPresenter extends PresenterContract<DemoLoginView> {

        /**
         * Returns whether the previously saved demo username should be restored in remember-me mode.
         */
        boolean checkRememberMe();

        /**
         * Removes the previously persisted demo username.
         */
        void deleteSavedUser();

        /**
         * Authenticates a demo account with the provided credentials.
         */
        void demoLogin(String name, String password);

        /**
         * Returns the previously saved demo username from secure storage.
         */
        String getSavedUserData();

        /**
         * Stores the provided demo username in secure storage for future sessions.
         */
        void saveDemoUserName(String name);
    }

    /**
     * Contract for the demo login screen.
     */
    public interface DemoLoginView extends ViewContract {

        /**
         * Hides the loader shown during demo authentication.
         */
        void hideLoader();

        /**
         * Notifies the view after a successful demo login.
         */
        void loginSuccess();

        /**
         * Opens the risk message screen with the supplied notification content.
         */
        void navigateToRiskMessageFragment(String riskMessage);

        /**
         * Displays the account-expired warning shown after demo login failures caused by expiration.
         */
        void showAccountExpiredDialog();

        /**
         * Shows the loader while demo authentication is in progress.
         */
        void showLoader();

        /**
         * Displays a login error message to the user.
         */
        void showLoginError(String message);
    }
}
