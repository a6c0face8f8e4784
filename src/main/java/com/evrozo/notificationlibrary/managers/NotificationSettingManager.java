/*
 * Holds app-wide notification settings (icon, channel name and description, light colour, flags)
 * and uses them to post push notifications that open the app's notification activity.
 * openNotification takes a Firebase or Huawei message plus its data bundle and picks title and
 * text, falling back to the channel name and description. openAnalistNotificaton posts already
 * extracted analyst text. Both attach the bundle and a random id to a launch intent, create the
 * default channel on API 26 and later, and post under that id. Setters must run before the first
 * post, because the channel takes its name, description and colour at creation.
 */
package com.evrozo.notificationlibrary.managers;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bu sinif uygulamada bildirimler ile izılecek yolu hakkında bilgileri içerir.
 *
 *
 *  firabaseMessageActive: Uygulamada firebase kütüphanesi kullanılıp  kullalnılmadığını kontrol etmek için kullanıyoruz.
 *
 *
 * */

@Singleton
public class NotificationSettingManager {

    /**
     * Default notification channel ID
     */
    public static final String CHANNEL_ID = "default_notification_channel_id";

    /***
     * upLollipopSmallIcon:Lollipop üztü notifıcation da kullanılacak icon
     */
    @DrawableRes
    private int upLollipopSmallIcon;


    /***
     * downLollipopSmallIcon:Lollipop altı notifıcation da kullanılacak icon
     */
    @DrawableRes
    private int downLollipopSmallIcon;


    /***
     * notificationColor:Notifıcation cıkarken kullanacağı renk
     */
    @ColorInt
    private int notificationColor;

    /***
     * taskStackBuilderActive: Notifıcationa izleyecek yolu set etmek için true yapman gerekiyor
     */
    private boolean taskStackBuilderActive;


    /***
     * alarmListRefreshEvent: Alarm listeseni yenilemek için  event tetkilemek için true yapman gerekiyor
     */
    private boolean alarmListRefreshEvent;


    /**
     * Used as the channel's visible name and as the fallback title in openNotification.
     */
    private String channelName;


    /**
     * Used as the channel description and as the fallback body text in openNotification when the
     * message supplies none.
     */
    private String channelDescName;


    private String appName;


    /**
     * Returned by getBaseContext; AnalistEventsManager passes it back in as the context for
     * openAnalistNotificaton.
     */
    private Context baseContext;
    /**
     * Field-injected, so it is null inside the constructor and whenever the instance is built
     * without injection; openNotification checks for null before logging.
     */
    @Inject
    Logger logger;

    @Inject
    public NotificationSettingManager(Context context) {
        baseContext = context;
    }

    private boolean firebaseMessageActive = true;


    public int getUpLollipopSmallIcon() {
        return upLollipopSmallIcon;
    }

    public void setUpLollipopSmallIcon(int upLollipopSmallIcon) {
        this.upLollipopSmallIcon = upLollipopSmallIcon;
    }

    public int getDownLollipopSmallIcon() {
        return downLollipopSmallIcon;
    }

    public void setDownLollipopSmallIcon(int downLollipopSmallIcon) {
        this.downLollipopSmallIcon = downLollipopSmallIcon;
    }

    public int getNotificationColor() {
        return notificationColor;
    }

    public void setNotificationColor(int notificationColor) {
        this.notificationColor = notificationColor;
    }

    public boolean isTaskStackBuilderAcitive() {
        return taskStackBuilderActive;
    }

    public void setTaskStackBuilderAcitive(boolean taskStackBuilderActive) {
        this.taskStackBuilderActive = taskStackBuilderActive;
    }


    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelDescName() {
        return channelDescName;
    }

    /**
     * Posts an analyst notification whose tap opens the app's notification activity, with bundle
     * as the intent extras.
     */
    public void openAnalistNotificaton(String title, String text, Bundle bundle, Context context) {
        // When enabled, AlarmListRefresh subscribers are told to reload before the notification is
        // posted.
        if (isAlarmListRefreshEvent()) {
            EventBus.getDefault().post(new AlarmListRefresh(true));
        }
        Random rn = new Random();
        // One random value, from 0 to 2147483646, serves as notification id, intent extra and
        // PendingIntent request code, so successive posts usually neither replace each other nor
        // share a PendingIntent.
        int messageId = rn.nextInt(Integer.MAX_VALUE);
        Intent intent = new Intent(context, BaseApplication.getAppNotificationActivity());
        intent.putExtras(bundle);
        // The opened activity receives the same id under which the notification is posted below.
        intent.putExtra("notificationId", messageId);
        PendingIntent pendingIntent;
        // With the task stack option, the activity opens on top of its declared parent chain, so
        // Back leads into the app rather than out of it.
        if (taskStackBuilderActive) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(intent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = stackBuilder.getPendingIntent(messageId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = stackBuilder.getPendingIntent(messageId, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without the task stack, only this one activity starts; before API 23 the
                // PendingIntent is one-shot, so it cannot be sent a second time.
                pendingIntent = PendingIntent.getActivities(context, messageId, new Intent[]{intent}, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivities(context, messageId, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT);
            }
        }


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Channels exist only from API 26, and createNotificationChannel targets that level.
            // Calling it on every post keeps the channel present, and Android leaves an existing
            // channel's settings other than its name and description unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(context, CHANNEL_ID);
            }


            // Sound
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            // Create the expanded notification
            Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(getUpLollipopSmallIcon())
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                    .setContentText(text)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)
                    .setTicker(text)
                    .build();


            // The random id makes each analyst push a separate notification rather than replacing
            // the previous one.
            notificationManager.notify(messageId, notification);
        }
    }

    /**
     * Firebase's message is consulted first and Huawei's only when no Firebase message is given;
     * if both are null, title and text are the configured channel name and description. bundle
     * must not be null, since containsKey is called on it.
     */
    public void openNotification(RemoteMessage remoteMessage, com.huawei.hms.push.RemoteMessage hmsRemoteMessage, Bundle bundle, Context context) {

        String msgText = getChannelDescName();
        String msgTitle = getChannelName();
        Random rn = new Random();
        // Stays empty unless the data JSON has an alert field; optString returns an empty string
        // for a missing key.
        String alert = "";
        int messageId = rn.nextInt(Integer.MAX_VALUE);
        Intent intent = new Intent(context, BaseApplication.getAppNotificationActivity());

        intent.putExtras(bundle);
        intent.putExtra("notificationId", messageId);
        PendingIntent pendingIntent;
        if (taskStackBuilderActive) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(intent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = stackBuilder.getPendingIntent(messageId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = stackBuilder.getPendingIntent(messageId, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivities(context, messageId, new Intent[]{intent}, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivities(context, messageId, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT);
            }
        }


        // The data extra holds a JSON string whose alert field is used only when the remote
        // message has no notification body.
        if (bundle.containsKey("data")) {
            try {
                String data = bundle.getString("data");
                if (data != null && !data.isEmpty()) {
                    if (logger != null) {
                        logger.log(LogType.INFO, "NotificationSettingManager", "Firebase PUSH MESAJ : " + data);
                    }

                    JSONObject json = new JSONObject(data);
                    alert = json.optString("alert");
                }

            } catch (JSONException e) {
                // Malformed data JSON is printed to standard error and ignored, leaving alert
                // empty.
                e.printStackTrace();
            }
        }

        // Text precedence is notification body, then data alert, then channel description; title
        // precedence is notification title, then channel name. For example, a data-only Firebase
        // message with data {"alert":"Hi"} shows the channel name as title and "Hi" as text.
        if (remoteMessage != null) {
            if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
                msgText = remoteMessage.getNotification().getBody();
            } else if (!alert.isEmpty()) {
                msgText = alert;
            }
            if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null) {
                msgTitle = remoteMessage.getNotification().getTitle();
            }

        } else if (hmsRemoteMessage != null) {
            // Huawei messages follow the same precedence as Firebase messages.
            if (hmsRemoteMessage.getNotification() != null && hmsRemoteMessage.getNotification().getBody() != null) {
                msgText = hmsRemoteMessage.getNotification().getBody();
            } else if (!alert.isEmpty()) {
                msgText = alert;
            }
            if (hmsRemoteMessage.getNotification() != null && hmsRemoteMessage.getNotification().getTitle() != null) {
                msgTitle = hmsRemoteMessage.getNotification().getTitle();
            }
        }

        // Posting mirrors openAnalistNotificaton, except that no alarm refresh event is sent.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(context, CHANNEL_ID);
            }

            // Sound
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            // Create the expanded notification
            Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(getUpLollipopSmallIcon())
                    .setContentTitle(msgTitle)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msgText))
                    .setContentText(msgText)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)
                    .setTicker(msgText)
                    .build();


            notificationManager.notify(messageId, notification);
        }
    }

    public boolean isFirabaseMessageActive() {
        return firebaseMessageActive;
    }

    public void setFirabaseMessageActive(boolean firebaseMessageActive) {
        this.firebaseMessageActive = firebaseMessageActive;
    }

    /**
     * Create a Notification Channel. For Android versions O and up only.
     *
     * @param channelId The channel ID (should be unique).
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel(Context context, String channelId) {
        // Runs on every post from both methods. Only the first call for an id creates the channel;
        // later calls can only rename it or change its description, so the importance, lights and
        // vibration set here are fixed at first creation.
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(channelId,
                getChannelName(), NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription(getChannelDescName());
        notificationChannel.enableLights(true);
        // The light colour is read now, so a colour set after the channel exists has no effect.
        notificationChannel.setLightColor(getNotificationColor());
        notificationChannel.enableVibration(true);
        // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
        // delay.
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        notificationManager.createNotificationChannel(notificationChannel);
    }

    public boolean isAlarmListRefreshEvent() {
        return alarmListRefreshEvent;
    }

    public void setAlarmListRefreshEvent(boolean alarmListRefreshEvent) {
        this.alarmListRefreshEvent = alarmListRefreshEvent;
    }

    public void setChannelDescName(String channelDescName) {
        this.channelDescName = channelDescName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * AnalistEventsManager uses this as the context for analyst notifications.
     */
    public Context getBaseContext() {
        return baseContext;
    }

    /**
     * Replaces the constructor-injected context; later analyst notifications use whichever context
     * was set last.
     */
    public void setBaseContext(Context baseContext) {
        this.baseContext = baseContext;
    }

    /**
     * EventBus message posted by openAnalistNotificaton when alarm refresh is enabled, always with
     * refresh set to true there. As an inner class, each instance holds a reference to this
     * manager.
     */
    public class AlarmListRefresh {

        private boolean refresh;

        AlarmListRefresh(boolean refresh) {
            this.refresh = refresh;
        }

        public boolean isRefresh() {
            return refresh;
        }
    }

}
