/*
 * Posts and cancels system notifications through an injected Context. showNotification first makes
 * sure a channel exists on API 26 and later. It then builds a NotificationCompat notification from
 * the given text, icon and flags, optionally attaches a tap intent, and posts it under the given
 * id. cancelNotification removes a notification by id, so callers must reuse the id they passed
 * when showing it.
 */
package com.evrozo.notificationlibrary.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

public final class MTXNotificationHelper {

    private Context context;

    @Inject
    MTXNotificationHelper(Context context) {
        this.context = context;
    }

    public void cancelNotification(int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    public void showNotification(Intent resultIntent, String title, String body, int icon, boolean ongoing, boolean showTicker, boolean sound, boolean showWhen, Integer notificationId, String channelName, String channelDescription, boolean showBadge) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // channelDescription is passed as the channel id, and the builder below uses the same
        // string, so the notification lands in the channel created here.
        ensureNotificationChannel(channelDescription, channelName, sound, showBadge);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelDescription);
        // Null title and body become empty strings, so the builder never receives null text.
        notificationBuilder.setContentTitle(title != null ? title : "");

        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(body != null ? body : ""));
        notificationBuilder.setContentText(body != null ? body : "");
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        notificationBuilder.setSmallIcon(icon);
        if (sound) {
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }
        if (showTicker) {
            notificationBuilder.setTicker(body != null ? body : "");
        }
        notificationBuilder.setShowWhen(showWhen);
        if (resultIntent != null) {
            // setFlags overwrites any flags already on the caller's intent; CLEAR_TOP with
            // SINGLE_TOP reuses a running instance of the target activity instead of stacking a
            // new one.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The request code is the current time truncated to int, so separate calls usually
                // get distinct PendingIntents instead of updating one shared intent;
                // FLAG_IMMUTABLE exists only from API 23.
                resultPendingIntent = PendingIntent.getActivity(context, (int) (System.currentTimeMillis()), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                resultPendingIntent = PendingIntent.getActivity(context, (int) (System.currentTimeMillis()), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            notificationBuilder.setContentIntent(resultPendingIntent);
        }
        notificationBuilder.setOngoing(ongoing);
        // Ongoing notifications stay after a tap; all others are dismissed when tapped.
        notificationBuilder.setAutoCancel(!ongoing);

        // Without an id the fixed value -1990 is used, so each id-less notification replaces the
        // previous id-less one.
        if (notificationId == null) {
            notificationId = -1990;
        }

        if (notificationManager != null) {
            notificationManager.notify(notificationId.intValue(), notificationBuilder.build());
        }

    }


    /**
     * Creates the channel only when no channel with this id exists, so sound and badge values
     * passed on later calls have no effect on an existing channel.
     */
    private void ensureNotificationChannel(String channelId, String channelName, boolean sound, boolean badgeEnabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                if (notificationChannel == null) {
                    notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    // On API 26 and later the channel controls sound, so clearing it here is what
                    // silences the notification; the builder's DEFAULT_SOUND is ignored there.
                    if (!sound) {
                        notificationChannel.setSound(null, null);
                    }
                    notificationChannel.setShowBadge(badgeEnabled);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }
    }

}
