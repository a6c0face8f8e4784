/*
 * Reads the order push notification flag from the user config held by UserManager and writes
 * changes through SettingsManager. It drives the loader, the error display and the screen exit on
 * the view.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import javax.inject.Inject;

public class PushNotificationSettingsPresenter extends BasePresenter<PushNotificationSettingsContract.View>
        implements PushNotificationSettingsContract.Presenter {

    private UserManager userManager;
    private SettingsManager settingsManager;

    @Inject
    public PushNotificationSettingsPresenter(UserManager userManager, SettingsManager settingsManager) {
        this.userManager = userManager;
        this.settingsManager = settingsManager;
    }

    @Override
    public void checkOrderNotificationState() {
        // Reads the flag synchronously through the user config chain and pushes it to the view
        // with no loader shown.
        boolean isChecked = userManager.getUserConfig().getPushNotificationSettingItem().isOrder();
        getView().setOrderNotificationState(isChecked);
    }

    @Override
    public void saveOrderNotificationSettings(boolean isChecked) {
        getView().showLoader();
        settingsManager.saveOrderPushNotificationSetting(isChecked, new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                // Callbacks check getView() for null before touching the view. Success closes the
                // screen after hiding the loader.
                if (getView() != null) {
                    getView().hideLoader();
                    getView().returnPreviousScreen();
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException e) {
                // Failure keeps the screen open and passes the exception to the view for display,
                // so the checkbox still holds the user's choice for another try.
                if (getView() != null) {
                    getView().hideLoader();
                    getView().showError(e);
                }
            }
        });
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }
}
