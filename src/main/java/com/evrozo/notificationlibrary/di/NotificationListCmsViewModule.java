/*
 * Binds NotificationsCmsContract.Presenter to NotificationsCmsViewPresenter, so every injection
 * point that asks for the contract receives that concrete presenter.
 */
package com.evrozo.notificationlibrary.di;

import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsContract;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsViewPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotificationListCmsViewModule {

    @Binds
    public abstract NotificationsCmsContract.Presenter providePresenter(NotificationsCmsViewPresenter notificationsCmsPresenter);
}
