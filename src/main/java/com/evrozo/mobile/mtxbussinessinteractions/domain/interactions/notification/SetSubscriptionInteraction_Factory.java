/*
 * Dagger Factory that builds SetSubscriptionInteraction from four providers, one for each
 * constructor argument. Every get() call asks each provider for a value and passes the values to
 * newInstance, so every call yields a new interaction. create wraps the providers into a factory,
 * while newInstance builds an interaction straight from values already resolved.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OperationSystemProperty;
import com.belmenex.cmsconnection.data.NotificationService;
import com.belmenex.dumrul.DumrulManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetSubscriptionInteraction_Factory implements Factory<SetSubscriptionInteraction> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<OperationSystemProperty> operationSystemPropertyProvider;

  public SetSubscriptionInteraction_Factory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.operationSystemPropertyProvider = operationSystemPropertyProvider;
  }

  /**
   * Providers are read left to right in constructor order: notification service, dumrulManager,
   * system settings, operation system property. The factory keeps no values between calls, so any
   * reuse of instances depends on the providers.
   */
  @Override
  public SetSubscriptionInteraction get() {
    return newInstance(notificationServiceProvider.get(), dumrulManagerProvider.get(), systemSettingsProvider.get(), operationSystemPropertyProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can obtain a factory from four providers
   * without calling new.
   */
  public static SetSubscriptionInteraction_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    return new SetSubscriptionInteraction_Factory(notificationServiceProvider, dumrulManagerProvider, systemSettingsProvider, operationSystemPropertyProvider);
  }

  /**
   * Builds an interaction without providers, for code that already holds all four dependencies.
   */
  public static SetSubscriptionInteraction newInstance(NotificationService notificationService,
      DumrulManager dumrulManager, SystemSettings systemSettings,
      OperationSystemProperty operationSystemProperty) {
    return new SetSubscriptionInteraction(notificationService, dumrulManager, systemSettings, operationSystemProperty);
  }
}
