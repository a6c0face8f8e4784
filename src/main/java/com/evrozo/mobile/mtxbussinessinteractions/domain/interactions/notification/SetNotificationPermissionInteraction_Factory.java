/*
 * Dagger Factory that builds SetNotificationPermissionInteraction from four providers, one for
 * each constructor argument. Each get() call pulls a fresh value from every provider and hands
 * them to newInstance, so each call produces a new interaction. create bundles the providers into
 * a factory. newInstance builds directly from values the caller already has, with no provider
 * involved.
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
public final class SetNotificationPermissionInteraction_Factory implements Factory<SetNotificationPermissionInteraction> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<OperationSystemProperty> operationSystemPropertyProvider;

  public SetNotificationPermissionInteraction_Factory(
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
   * Provider values are fetched left to right in constructor order: notification service,
   * dumrulManager, system settings, operation system property. Nothing is stored between calls, so
   * any sharing of instances comes from the providers themselves.
   */
  @Override
  public SetNotificationPermissionInteraction get() {
    return newInstance(notificationServiceProvider.get(), dumrulManagerProvider.get(), systemSettingsProvider.get(), operationSystemPropertyProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same four providers and returns a new
   * factory around them.
   */
  public static SetNotificationPermissionInteraction_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    return new SetNotificationPermissionInteraction_Factory(notificationServiceProvider, dumrulManagerProvider, systemSettingsProvider, operationSystemPropertyProvider);
  }

  /**
   * Direct construction path for code that holds the four dependencies and needs no provider
   * lookup.
   */
  public static SetNotificationPermissionInteraction newInstance(
      NotificationService notificationService, DumrulManager dumrulManager,
      SystemSettings systemSettings, OperationSystemProperty operationSystemProperty) {
    return new SetNotificationPermissionInteraction(notificationService, dumrulManager, systemSettings, operationSystemProperty);
  }
}
