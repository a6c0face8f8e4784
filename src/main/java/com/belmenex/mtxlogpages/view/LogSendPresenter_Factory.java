/*
 * Implements Dagger's Factory for LogSendPresenter. It holds one Provider per constructor
 * dependency. On each get it takes a value from every provider and passes them in the
 * constructor's argument order. create wraps a set of providers in a factory, and newInstance
 * calls the constructor directly with ready values.
 */
package com.belmenex.mtxlogpages.view;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.mtxlogpages.di.property.LogUserInfoProperty;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are final and set once in the constructor, so one factory always draws from the same
 * providers.
 */
public final class LogSendPresenter_Factory implements Factory<LogSendPresenter> {
  private final Provider<PushTokenProperty> pushTokenPropertyProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LogUserInfoProperty> logUserInfoPropertyProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public LogSendPresenter_Factory(Provider<PushTokenProperty> pushTokenPropertyProvider,
      Provider<AppManager> appManagerProvider, Provider<StorageManager> storageManagerProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<Logger> loggerProvider,
      Provider<LogUserInfoProperty> logUserInfoPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.pushTokenPropertyProvider = pushTokenPropertyProvider;
    this.appManagerProvider = appManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.logUserInfoPropertyProvider = logUserInfoPropertyProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  @Override
  public LogSendPresenter get() {
    // Builds a new presenter on every call; nothing is cached here, so any sharing depends on how
    // the providers and the caller's scope behave.
    return newInstance(pushTokenPropertyProvider.get(), appManagerProvider.get(), storageManagerProvider.get(), systemSettingsProvider.get(), loggerProvider.get(), logUserInfoPropertyProvider.get(), dateFormatHelperProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are stored as given.
   */
  public static LogSendPresenter_Factory create(Provider<PushTokenProperty> pushTokenPropertyProvider,
      Provider<AppManager> appManagerProvider, Provider<StorageManager> storageManagerProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<Logger> loggerProvider,
      Provider<LogUserInfoProperty> logUserInfoPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new LogSendPresenter_Factory(pushTokenPropertyProvider, appManagerProvider, storageManagerProvider, systemSettingsProvider, loggerProvider, logUserInfoPropertyProvider, dateFormatHelperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers; the
   * argument order is the constructor's order.
   */
  public static LogSendPresenter newInstance(PushTokenProperty pushTokenProperty,
      AppManager appManager, StorageManager storageManager, SystemSettings systemSettings,
      Logger logger, LogUserInfoProperty logUserInfoProperty, DateFormatHelper dateFormatHelper) {
    return new LogSendPresenter(pushTokenProperty, appManager, storageManager, systemSettings, logger, logUserInfoProperty, dateFormatHelper);
  }
}
