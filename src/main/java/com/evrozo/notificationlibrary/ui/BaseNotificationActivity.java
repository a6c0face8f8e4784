package com.evrozo.notificationlibrary.ui;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseActivity;
import com.evrozo.notificationlibrary.managers.NotificationHandler;
import com.evrozo.notificationlibrary.managers.NotificationHandlerListener;
import com.belmenex.bridgemodule.models.response.notification.NotificationModel;

import javax.inject.Inject;

/**
 * Screen a tapped push notification opens. It reads the notification out of the launching intent and
 * hands it to the one NotificationHandlerListener callback its action names; an intent without a
 * notification goes to noAction.
 */
public abstract class BaseNotificationActivity extends BaseActivity implements NotificationHandlerListener {

    @Inject
    protected NotificationHandler notificationHandler;

    protected abstract void initLayout(Bundle savedInstanceState);

    /** Runs after initLayout and before the notification is dispatched. */
    protected abstract void onContentReady();

    @Override
    protected void initView(Bundle savedInstanceState) {
        initLayout(savedInstanceState);
        NotificationModel notification = notificationHandler.checkNotification(getIntent());
        onContentReady();
        if (notification != null) {
            notificationHandler.findSpecialMethod(notification, this);
        } else {
            noAction(null);
        }
    }

    /** Nothing is kept running for this screen in the background. */
    @Override
    protected void onEnterBackground() {
    }
}
