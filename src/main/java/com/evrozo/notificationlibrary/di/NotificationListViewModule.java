/*
 * Tells the injector to satisfy each request for NotificationsContract.Presenter with a
 * NotificationsViewPresenter instance; no other binding is declared here.
 */
package com.evrozo.notificationlibrary.di;

import com.evrozo.notificationlibrary.ui.NotificationsContract;
import com.evrozo.notificationlibrary.ui.NotificationsViewPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotificationListViewModule {

    @Binds
    public abstract NotificationsContract.Presenter providePresenter(NotificationsViewPresenter notificationsPresenter);
}
