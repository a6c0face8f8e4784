/*
 * A Dagger factory that builds NotificationsViewPresenter from a NotificationManager provider and
 * a Logger provider. get takes a value from each provider on every call and passes both to the
 * constructor, so each call yields a new presenter. create and newInstance are the static entry
 * points for wiring with providers or with ready values.
 */
package com.evrozo.notificationlibrary.ui;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewPresenter_Factory implements Factory<NotificationsViewPresenter> {
  private final Provider<NotificationManager> managerProvider;

  private final Provider<Logger> loggerProvider;

  public NotificationsViewPresenter_Factory(Provider<NotificationManager> managerProvider,
      Provider<Logger> loggerProvider) {
    this.managerProvider = managerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationsViewPresenter get() {
    return newInstance(managerProvider.get(), loggerProvider.get());
  }

  public static NotificationsViewPresenter_Factory create(
      Provider<NotificationManager> managerProvider, Provider<Logger> loggerProvider) {
    return new NotificationsViewPresenter_Factory(managerProvider, loggerProvider);
  }

  public static NotificationsViewPresenter newInstance(NotificationManager manager,
      Logger logger) {
    // This factory sits in the presenter's package, which lets it call the package-private
    // constructor.
    return new NotificationsViewPresenter(manager, logger);
  }
}
