/*
 * Builds `GetNotificationTypesInteraction` objects for Dagger from four providers. On each `get()`
 * it asks the notification service, token manager, system settings and OS property providers once
 * each, then calls the constructor with the values in that order.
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
public final class GetNotificationTypesInteraction_Factory implements Factory<GetNotificationTypesInteraction> {
  /**
   * Providers are stored rather than instances, so each `get()` obtains its dependencies at that
   * time. Whether they are shared between interactions depends on their bindings.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<OperationSystemProperty> operationSystemPropertyProvider;

  public GetNotificationTypesInteraction_Factory(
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
  public GetNotificationTypesInteraction get() {
    // The argument order mirrors the constructor. Because all four types differ, a wrong order
    // would fail to compile.
    return newInstance(notificationServiceProvider.get(), dumrulManagerProvider.get(), systemSettingsProvider.get(), operationSystemPropertyProvider.get());
  }

  /**
   * This static entry point only wraps the providers in a new factory.
   */
  public static GetNotificationTypesInteraction_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    return new GetNotificationTypesInteraction_Factory(notificationServiceProvider, dumrulManagerProvider, systemSettingsProvider, operationSystemPropertyProvider);
  }

  /**
   * This constructs from ready dependencies and is also used by `get()`, so a change to the
   * constructor's parameters must be reflected here.
   */
  public static GetNotificationTypesInteraction newInstance(
      NotificationService notificationService, DumrulManager dumrulManager,
      SystemSettings systemSettings, OperationSystemProperty operationSystemProperty) {
    return new GetNotificationTypesInteraction(notificationService, dumrulManager, systemSettings, operationSystemProperty);
  }
}
