/*
 * Receives HMS push messages and tokens and sends them down the same path as the Firebase service.
 * The data map is copied into a Bundle, and the setting manager's active flag decides whether
 * every message is opened or whether the handler first classifies it so that some actions are
 * dropped. The injected fields are only set once onCreate has run injection.
 */
package com.evrozo.notificationlibrary.services;

import android.os.Bundle;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.notificationlibrary.managers.NotificationHandler;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;
import com.belmenex.bridgemodule.models.response.notification.NotificationAction;
import com.belmenex.bridgemodule.models.response.notification.NotificationModel;

import dagger.android.AndroidInjection;

import java.util.Map;

import javax.inject.Inject;

/**
 * HMS (Huawei Mobile Services) push notification mesaj servisi.
 */
public class MtxHmsMessageService extends HmsMessageService {

    @Inject
    PushTokenProperty pushTokenProperty;

    @Inject
    public NotificationSettingManager notificationSettingManager;

    @Inject
    NotificationHandler notificationHandler;

    public PushTokenProperty getPushTokenProperty() {
        // Returns the injected instance, which is null before onCreate has injected it.
        return pushTokenProperty;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The fields are injected after super.onCreate(), so the callbacks below must not run
        // before this point.
        AndroidInjection.inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // HMS data payload'ini bundle'a cevir
        Bundle messageBundle = new Bundle();
        // HMS exposes the payload through getDataOfMap(); every entry is copied, and an empty map
        // leaves the Bundle empty.
        for (Map.Entry<String, String> entry : remoteMessage.getDataOfMap().entrySet()) {
            messageBundle.putSerializable(entry.getKey(), entry.getValue());
        }
        if (notificationSettingManager.isFirabaseMessageActive()) {
            // The HMS message goes in the second slot and the first is null, which is the reverse
            // of the Firebase service's call.
            notificationSettingManager.openNotification(null, remoteMessage, messageBundle, this);
        } else {
            // NEWS_DETAIL veya SYMBOL_DETAIL tipindeki mesajlar burada gosterilmez
            NotificationModel notif = notificationHandler.findNotificationType(messageBundle);
            if (!notif.getNotificationAction().equals(NotificationAction.NEWS_DETAIL)
                    && !notif.getNotificationAction().equals(NotificationAction.SYMBOL_DETAIL)) {
                // Reached only for actions other than the two skipped ones, with the same
                // arguments as the active branch.
                notificationSettingManager.openNotification(null, remoteMessage, messageBundle, this);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The HMS token overwrites whatever value the shared property held, including one set by
        // the Firebase service if both run.
        pushTokenProperty.setValue(token);
    }
}
