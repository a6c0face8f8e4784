/*
 * Configures the library NotificationsAdapter for this app. It creates an
 * AppNotificationsAdapterViewHolder for each row and inflates the same swipe row layout for every
 * item type. It also supplies the read and unread icons, a two-line date pattern and non-compact
 * mode.
 */
package com.evrozo.mobileiq.view.notification.list.subclasses;

import android.content.Context;
import android.view.View;

import com.evrozo.mobileiq.R;
import com.evrozo.notificationlibrary.ui.NotificationsAdapter;

public class AppNotificationsAdapter extends NotificationsAdapter<AppNotificationsAdapterViewHolder> {

    AppNotificationsAdapter(Context context) {
        super(context);
    }

    @Override
    public AppNotificationsAdapterViewHolder getViewHolder(View view) {
        return new AppNotificationsAdapterViewHolder(view);
    }

    @Override
    protected String getDateFormat() {
        // If the library formats with a SimpleDateFormat-style pattern, this prints
        // day/month/year, a newline, then the time; kk is the 1-24 hour of day, so midnight shows
        // as 24:00:00.
        return "dd/MM/yyyy\nkk:mm:ss";
    }

    @Override
    public int getViewResByItemType(int i) {
        // The item type argument is ignored, so every row uses notification_list_swipe.
        return R.layout.notification_list_swipe;
    }

    @Override
    protected int getReadBackgroundColor() {
        // Read and unread rows both return 0, so the background color never tells them apart; only
        // the icons below do.
        return 0;
    }

    @Override
    protected int getUnreadBackgroundColor() {
        return 0;
    }

    @Override
    protected int getReadIconResId() {
        return R.drawable.icon_notification_read;
    }

    @Override
    protected int getUnreadIconResId() {
        return R.drawable.icon_notification_un_read;
    }

    @Override
    protected boolean isCompactMode() {
        return false;
    }
}
