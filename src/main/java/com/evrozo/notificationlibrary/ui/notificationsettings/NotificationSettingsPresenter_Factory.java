/*
 * Dagger factory for NotificationSettingsPresenter. It keeps the NotificationManager provider and,
 * on each get, asks it for a manager and constructs a new presenter with it. newInstance lets
 * callers build the presenter from a manager they already hold. It can reach the package-private
 * constructor because it lives in the same package.
 */
package com.evrozo.notificationlibrary.ui.notificationsettings;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationSettingsPresenter_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static NotificationSettingsPresenter_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationSettingsPresenter_Factory(notificationManagerProvider);
  }

  public static NotificationSettingsPresenter newInstance(NotificationManager notificationManager) {
    return new NotificationSettingsPresenter(notificationManager);
  }
}
