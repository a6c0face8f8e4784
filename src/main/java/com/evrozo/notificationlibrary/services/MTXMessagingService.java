/*
 * Receives Firebase push messages and new push tokens, turning each message's data map into a
 * Bundle and passing it to the notification setting manager. The manager, the handler and the
 * token property arrive by field injection in onCreate, so the callbacks below depend on that
 * injection having run first. When the manager reports the message feature as inactive, the
 * handler classifies the bundle and some actions are dropped.
 */
package com.evrozo.notificationlibrary.services;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.notificationlibrary.managers.NotificationHandler;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;
import com.belmenex.bridgemodule.models.response.notification.NotificationAction;
import com.belmenex.bridgemodule.models.response.notification.NotificationModel;

import dagger.android.AndroidInjection;

import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MTXMessagingService extends FirebaseMessagingService {

    @Inject
    NotificationHandler notificationHandler;

    @Inject
    public NotificationSettingManager notificationSettingManager;

    @Inject
    PushTokenProperty pushTokenProperty;

    public PushTokenProperty getPushTokenProperty() {
        return this.pushTokenProperty;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection follows super.onCreate(); the fields stay null until this line runs.
        AndroidInjection.inject(this);
    }

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Bundle bundle = new Bundle();
        // Each value is stored as a Serializable String under its original key, so an empty data
        // map gives an empty Bundle.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            bundle.putSerializable(entry.getKey(), entry.getValue());
        }
        if (this.notificationSettingManager.isFirabaseMessageActive()) {
            // The Firebase message takes the first slot and the HMS slot is null;
            // MtxHmsMessageService fills the slots the other way round.
            this.notificationSettingManager.openNotification(remoteMessage, null, bundle, this);
        } else {
            // News and symbol detail messages are not shown while inactive
            NotificationModel notificationModel = this.notificationHandler.findNotificationType(bundle);
            if (!notificationModel.getNotificationAction().equals(NotificationAction.NEWS_DETAIL) && !notificationModel.getNotificationAction().equals(NotificationAction.SYMBOL_DETAIL)) {
                this.notificationSettingManager.openNotification(remoteMessage, null, bundle, this);
            }
        }
    }

    @Override
    public void onNewToken(@NotNull String token) {
        super.onNewToken(token);
        // The new token is kept in the shared property and nothing else is done with it here.
        this.pushTokenProperty.setValue(token);
    }
}
