/*
 * Maps NotificationSettingsContract.Presenter onto NotificationSettingsPresenter, so consumers
 * depend only on the contract while the injector builds and supplies the concrete presenter.
 */
package com.evrozo.notificationlibrary.di;

import com.evrozo.notificationlibrary.ui.notificationsettings.NotificationSettingsContract;
import com.evrozo.notificationlibrary.ui.notificationsettings.NotificationSettingsPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotificationSettingsViewModule {

    @Binds
    public abstract NotificationSettingsContract.Presenter providePresenter(NotificationSettingsPresenter notificationSettingsPresenter);
}
