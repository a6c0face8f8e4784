/*
 * Builds `GetNotificationsInteraction` objects for Dagger from four providers. Each `get()` asks
 * the notification service, token manager, system settings and OS property providers once each,
 * then passes the values to the constructor in that order.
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
public final class GetNotificationsInteraction_Factory implements Factory<GetNotificationsInteraction> {
  /**
   * Providers are held instead of instances, so each `get()` resolves dependencies at that moment.
   * Whether instances are shared depends on each binding.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<OperationSystemProperty> operationSystemPropertyProvider;

  public GetNotificationsInteraction_Factory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.operationSystemPropertyProvider = operationSystemPropertyProvider;
  }

  @Override
  public GetNotificationsInteraction get() {
    // The argument order matches the constructor: service, manager, settings, property. Each has a
    // distinct type, so a wrong order would not compile.
    return newInstance(notificationServiceProvider.get(), dumrulManagerProvider.get(), systemSettingsProvider.get(), operationSystemPropertyProvider.get());
  }

  /**
   * This static entry point wraps the given providers in a new factory and keeps no other state.
   */
  public static GetNotificationsInteraction_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    return new GetNotificationsInteraction_Factory(notificationServiceProvider, dumrulManagerProvider, systemSettingsProvider, operationSystemPropertyProvider);
  }

  /**
   * This constructs from ready instances. `get()` delegates here, so a change to the constructor
   * must be mirrored in this method.
   */
  public static GetNotificationsInteraction newInstance(NotificationService notificationService,
      DumrulManager dumrulManager, SystemSettings systemSettings,
      OperationSystemProperty operationSystemProperty) {
    return new GetNotificationsInteraction(notificationService, dumrulManager, systemSettings, operationSystemProperty);
  }
}
