/*
 * Declares the two sides of the push notification settings screen. The View shows the order
 * notification flag, a loader and errors, and can leave the screen; the Presenter reads and saves
 * that flag.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public interface PushNotificationSettingsContract {

    interface View extends ViewContract {

        void hideLoader();

        void setOrderNotificationState(boolean isChecked);

        void showError(InteractionException e);

        void returnPreviousScreen();

        void showLoader();

    }

    interface Presenter extends PresenterContract<View> {

        void checkOrderNotificationState();

        void saveOrderNotificationSettings(boolean isChecked);

    }
}
