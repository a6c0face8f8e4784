/*
 * Dagger factory for SetDeviceManager. It holds one provider per constructor argument. get()
 * resolves all six on every call and passes them to newInstance in the constructor's parameter
 * order, so each get() builds a new manager with freshly provided dependencies. create() only
 * wraps the providers. Any change to the constructor's parameters has to be mirrored in every
 * method here.
 */
package com.evrozo.mobileiq.managers;

import android.content.Context;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetDeviceManager_Factory implements Factory<SetDeviceManager> {
  /**
   * The providers are read only inside get(), not when the factory is built, so a dependency is
   * resolved at the moment a manager is requested.
   */
  private final Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CustomerIdProperty> customerIdPropertyProvider;

  public SetDeviceManager_Factory(
      Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CustomerIdProperty> customerIdPropertyProvider) {
    this.marketLoginDataPropertyProvider = marketLoginDataPropertyProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.customerIdPropertyProvider = customerIdPropertyProvider;
  }

  @Override
  public SetDeviceManager get() {
    // The argument order is market login data, notification manager, app manager, context, logger,
    // customer id. This order must stay in line with newInstance and the constructor, because two
    // arguments of the same type in swapped positions would still compile.
    return newInstance(marketLoginDataPropertyProvider.get(), notificationManagerProvider.get(), appManagerProvider.get(), contextProvider.get(), loggerProvider.get(), customerIdPropertyProvider.get());
  }

  public static SetDeviceManager_Factory create(
      Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CustomerIdProperty> customerIdPropertyProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new SetDeviceManager_Factory(marketLoginDataPropertyProvider, notificationManagerProvider, appManagerProvider, contextProvider, loggerProvider, customerIdPropertyProvider);
  }

  public static SetDeviceManager newInstance(MarketLoginDataProperty marketLoginDataProperty,
      NotificationManager notificationManager, AppManager appManager, Context context,
      Logger logger, CustomerIdProperty customerIdProperty) {
    // Bypasses the providers, so callers with already built dependencies can construct the manager
    // directly.
    return new SetDeviceManager(marketLoginDataProperty, notificationManager, appManager, context, logger, customerIdProperty);
  }
}
