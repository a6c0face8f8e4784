/*
 * Configures the library's notification adapter for this app. Every item type uses the same swipe
 * layout, actions are off, read info is shown, the read and unread icons come from the app's
 * drawables, both background resources are 0, and rows use the NotificationCmsAdapterViewHolderImp
 * holder.
 */
package com.evrozo.mobileiq.view.notificationcenter;

import android.content.Context;
import android.view.View;

import com.evrozo.mobileiq.R;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsAdapter;

public class NotificationCmsAdapterImp extends NotificationsCmsAdapter<NotificationCmsAdapterViewHolderImp>
{
    NotificationCmsAdapterImp(Context context)
    {
        super(context);
    }

    @Override
    public int getViewResByItemType(int itemType)
    {
        // The item type is ignored, so every row inflates notification_cms_swipe.
        return R.layout.notification_cms_swipe;
    }

    @Override
    protected boolean isActionEnabled()
    {
        return false;
    }

    @Override
    protected boolean isReadInfoHidden()
    {
        return false;
    }

    @Override
    protected int getReadIconRes()
    {
        return R.drawable.icon_notification_read;
    }

    @Override
    protected int getUnreadIconRes()
    {
        return R.drawable.icon_notification_un_read;
    }

    @Override
    protected int getUnreadBackgroundRes()
    {
        return 0;
    }

    @Override
    protected int getReadBackgroundRes()
    {
        return 0;
    }

    @Override
    protected String getDatePattern()
    {
        // Prints the date and time on two lines. In Java date patterns, kk is hour of day 1 to 24,
        // so midnight prints as 24.
        return "dd/MM/yyyy\nkk:mm:ss";
    }

    @Override
    public NotificationCmsAdapterViewHolderImp getViewHolder(View view)
    {
        return new NotificationCmsAdapterViewHolderImp(view);
    }
}
