/*
 * Listens on the default EventBus for messenger push events, parses each event's JSON message into
 * an AnalystNotification and turns it into a system notification through
 * NotificationSettingManager. The subscriber method is never invoked until register has been
 * called. The extras bundle built here uses the same key names that NotificationHandler parses,
 * with messageId fixed and either itemId or symbol chosen by the action.
 */
package com.evrozo.notificationlibrary.managers;

import android.os.Bundle;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.bridgemodule.models.response.notification.NotificationAction;
import com.belmenex.dumrul.eventbus.MessengerNotificationEvent;
import com.belmenex.dumrul.rest.models.notification.AnalystNotification;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class AnalistEventsManager {

    private static final String TAG = "AnalistEventsManager";

    private Logger logger;

    private NotificationSettingManager notificationSettingManager;

    @Inject
    public AnalistEventsManager(Logger logger,
                                       NotificationSettingManager notificationSettingManager) {

        this.logger = logger;
        this.notificationSettingManager = notificationSettingManager;
    }

    public void register(){
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMessengerNotificationEvent(MessengerNotificationEvent event) {
        logger.log(LogType.INFO, TAG, "PUSH MESAJ : " + event.getMessage());
        Gson gson = new Gson();
        // Gson returns null for a null or empty message, which the check below skips; malformed
        // JSON throws instead.
        AnalystNotification analystNotification = gson.fromJson(event.getMessage(), AnalystNotification.class);
        Bundle extras = new Bundle();
        if (analystNotification != null) {

            // The constant "-1" gives the launch intent the messageId key that
            // NotificationHandler.checkNotification requires before it parses anything.
            extras.putString("messageId", "-1");
            extras.putString("action", analystNotification.getData().getAction());

            String title = analystNotification.getMessage().getNotification().getTitle();
            String text = analystNotification.getMessage().getNotification().getBody();

            // Only NEWS_DETAIL gets the item id; every other action gets the symbol instead, so a
            // SYMBOL_DETAIL push carries symbol but no itemId.
            if(analystNotification.getData().getAction().equals(NotificationAction.NEWS_DETAIL.getServiceKey())){
                extras.putString("itemId", analystNotification.getData().getItemId());
            }else {
                extras.putString("symbol", analystNotification.getData().getSymbol());
            }

            // The context comes from the manager's stored base context, not from the event.
            notificationSettingManager.openAnalistNotificaton(title,text,extras,notificationSettingManager.getBaseContext());
        }
    }

}
