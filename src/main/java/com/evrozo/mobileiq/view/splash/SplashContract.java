/*
 * Pairs the splash screen's view and presenter interfaces. The presenter receives startup steps
 * from the view, and the view receives navigation, dialogs and errors back.
 */
package com.evrozo.mobileiq.view.splash;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;

public class SplashContract {


    /**
     * Implemented by SplashActivity. isRooted is the only method that returns a value, which lets
     * the presenter query the device.
     */
    public interface BaseSplashViewContract extends ViewContract {
        void navigateToHomeScreen();
        void navigateToLoginPage();
        void onError(InteractionException e);

        void navigateUserAgreementPage();

        void navigateLanguageSelectionPage();

        void networkAvailable(boolean isNetworkAvailable);


        void languageSelectionCompleted(SelectedLanguageProperty.Language language);

        boolean isRooted();

        void showRootDialog();

        void showUpdateRequiredMessage(String url);

        void onConfigReady();
    }

    /**
     * Presenter steps, bound to SplashPresenter by SplashModule.
     */
    public interface BaseSplashPresenterContract extends PresenterContract<SplashContract.BaseSplashViewContract> {


        void initApp();

        void checkLanguage();

        void checkNetwork();

        void checkRoot();

        void checkLoginOnStart();

        void loginSucceeded();

        void loginDelayed();
    }

}
