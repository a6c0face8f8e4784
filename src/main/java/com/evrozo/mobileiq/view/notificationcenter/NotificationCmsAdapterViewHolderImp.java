/*
 * Adapts the library's notification row holder to this app's row layout by returning its view IDs.
 * It also adds a swipe-revealed delete menu item to each row.
 */
package com.evrozo.mobileiq.view.notificationcenter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.mobileiq.R;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsAdapterViewHolder;

public class NotificationCmsAdapterViewHolderImp extends NotificationsCmsAdapterViewHolder
{
    /**
     * The constructor requires the row's root view to be an MtxSwipeView. The delete item is added
     * once, when each holder is created.
     */
    NotificationCmsAdapterViewHolderImp(@NonNull View itemView)
    {
        super(itemView);

        ((MtxSwipeView) itemView).addMenuItem("DELETE", "", R.drawable.ic_delete, 0, R.drawable.color_swipe_area_bg, 0, null);
    }

    @Override
    protected int getIvReadInfoId()
    {
        return R.id.iv_read;
    }

    @Override
    protected int getIvGoId()
    {
        return R.id.iv_go;
    }

    @Override
    protected int getTvDateId()
    {
        return R.id.tv_date;
    }

    @Override
    protected int getTvDescId()
    {
        return R.id.tv_alert_desc;
    }

    @Override
    protected int getVContainerId()
    {
        return R.id.container;
    }
}
