package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.belmenex.cmsconnection.data.NotificationService;
import com.belmenex.dumrul.DumrulManager;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OperationSystemProperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetSubscriptionListInteraction on every get() call.
 */
@DaggerGenerated
public final class GetSubscriptionListInteraction_Factory implements Factory<GetSubscriptionListInteraction> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<OperationSystemProperty> operationSystemPropertyProvider;

  public GetSubscriptionListInteraction_Factory(Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.operationSystemPropertyProvider = operationSystemPropertyProvider;
  }

  @Override
  public GetSubscriptionListInteraction get() {
    return newInstance(notificationServiceProvider.get(), dumrulManagerProvider.get(), systemSettingsProvider.get(), operationSystemPropertyProvider.get());
  }

  public static GetSubscriptionListInteraction_Factory create(Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    return new GetSubscriptionListInteraction_Factory(notificationServiceProvider, dumrulManagerProvider, systemSettingsProvider, operationSystemPropertyProvider);
  }

  public static GetSubscriptionListInteraction newInstance(NotificationService notificationService, DumrulManager dumrulManager, SystemSettings systemSettings, OperationSystemProperty operationSystemProperty) {
    return new GetSubscriptionListInteraction(notificationService, dumrulManager, systemSettings, operationSystemProperty);
  }
}
