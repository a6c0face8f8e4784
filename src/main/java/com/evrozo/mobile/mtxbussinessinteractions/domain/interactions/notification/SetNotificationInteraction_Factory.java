/*
 * Dagger Factory that builds SetNotificationInteraction from four providers, one for each
 * constructor argument. get() asks every provider for a value on each call and passes the values
 * to newInstance, so every call yields a new interaction object. create wraps a set of providers
 * into a factory, and newInstance builds an interaction directly from values that are already
 * resolved.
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
public final class SetNotificationInteraction_Factory implements Factory<SetNotificationInteraction> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<OperationSystemProperty> operationSystemPropertyProvider;

  public SetNotificationInteraction_Factory(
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
   * Providers are queried left to right in constructor order: notification service, dumrulManager,
   * system settings, then operation system property. This factory caches none of the values;
   * whether a provider returns a shared instance depends on that provider.
   */
  @Override
  public SetNotificationInteraction get() {
    return newInstance(notificationServiceProvider.get(), dumrulManagerProvider.get(), systemSettingsProvider.get(), operationSystemPropertyProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can get a factory from the same four
   * providers without calling new.
   */
  public static SetNotificationInteraction_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    return new SetNotificationInteraction_Factory(notificationServiceProvider, dumrulManagerProvider, systemSettingsProvider, operationSystemPropertyProvider);
  }

  /**
   * Builds an interaction without any provider, for callers that already hold the four
   * dependencies.
   */
  public static SetNotificationInteraction newInstance(NotificationService notificationService,
      DumrulManager dumrulManager, SystemSettings systemSettings,
      OperationSystemProperty operationSystemProperty) {
    return new SetNotificationInteraction(notificationService, dumrulManager, systemSettings, operationSystemProperty);
  }
}
