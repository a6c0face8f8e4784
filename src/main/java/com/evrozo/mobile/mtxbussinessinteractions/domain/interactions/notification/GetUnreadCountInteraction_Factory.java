/*
 * Dagger factory for GetUnreadCountInteraction, which needs three collaborators: the notification
 * service, the session manager and the operating system property. create stores the three
 * providers, get asks each one for a value in constructor order and hands them to newInstance, and
 * newInstance calls the constructor directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import com.belmenex.cmsconnection.data.NotificationService;
import com.belmenex.dumrul.DumrulManager;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OperationSystemProperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetUnreadCountInteraction on every get() call.
 */
@DaggerGenerated
public final class GetUnreadCountInteraction_Factory implements Factory<GetUnreadCountInteraction> {
  /**
   * Each provider is queried once per get() call, never at factory creation.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<OperationSystemProperty> operationSystemPropertyProvider;

  public GetUnreadCountInteraction_Factory(Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.operationSystemPropertyProvider = operationSystemPropertyProvider;
  }

  @Override
  public GetUnreadCountInteraction get() {
    // All three providers are asked on every call, so scoped bindings give shared objects and
    // unscoped ones give new objects each time.
    return newInstance(notificationServiceProvider.get(), dumrulManagerProvider.get(), operationSystemPropertyProvider.get());
  }

  public static GetUnreadCountInteraction_Factory create(Provider<NotificationService> notificationServiceProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<OperationSystemProperty> operationSystemPropertyProvider) {
    return new GetUnreadCountInteraction_Factory(notificationServiceProvider, dumrulManagerProvider, operationSystemPropertyProvider);
  }

  /**
   * Argument order must match the constructor; the three types differ, so a mismatch fails to
   * compile instead of silently swapping values.
   */
  public static GetUnreadCountInteraction newInstance(NotificationService notificationService, DumrulManager dumrulManager, OperationSystemProperty operationSystemProperty) {
    return new GetUnreadCountInteraction(notificationService, dumrulManager, operationSystemProperty);
  }
}
