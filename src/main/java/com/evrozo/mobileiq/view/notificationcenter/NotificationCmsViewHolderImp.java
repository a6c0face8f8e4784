/*
 * Maps the library view holder's ID hooks to views in this app's notification_cms_view layout,
 * such as the list, category selector, refresh layout, loader, empty text and unread count.
 */
package com.evrozo.mobileiq.view.notificationcenter;

import com.evrozo.mobileiq.R;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsViewHolder;

import javax.inject.Inject;

public class NotificationCmsViewHolderImp extends NotificationsCmsViewHolder
{
    /**
     * With no arguments and an Inject annotation, Dagger can build this holder for
     * NotificationCmsViewImp's constructor.
     */
    @Inject
    NotificationCmsViewHolderImp() { }

    @Override
    protected int getRvNotificationId()
    {
        return R.id.rv_notification;
    }

    @Override
    protected int getTvCategoryTypeId()
    {
        return R.id.tv_category_type;
    }

    @Override
    protected int getBtnCategorySelectId()
    {
        return R.id.btn_category_select;
    }

    @Override
    protected int getSwrNotificationId()
    {
        return R.id.swr_notification;
    }

    @Override
    protected int getLoaderViewId()
    {
        return R.id.loaderView;
    }

    @Override
    protected int getTvEmptyId()
    {
        return R.id.tv_empty;
    }

    @Override
    protected int getTvUnreadSizeId()
    {
        return R.id.tv_unread_size;
    }
}
