/*
 * Builds NotificationsCmsViewPresenter instances for Dagger. The constructor receives the
 * NotificationManager, and the SymbolManager is then set as a field through the members injector.
 * Both providers are kept from create and asked again on every get call, so whether instances are
 * shared depends on how those providers were bound.
 */
package com.evrozo.notificationlibrary.ui.notificationcms;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsCmsViewPresenter_Factory implements Factory<NotificationsCmsViewPresenter> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public NotificationsCmsViewPresenter_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  @Override
  public NotificationsCmsViewPresenter get() {
    NotificationsCmsViewPresenter instance = newInstance(notificationManagerProvider.get());
    // Field injection has to come after construction because it writes into the instance
    // newInstance just returned. A presenter built by newInstance alone has no SymbolManager set.
    NotificationsCmsViewPresenter_MembersInjector.injectSymbolManager(instance, symbolManagerProvider.get());
    return instance;
  }

  public static NotificationsCmsViewPresenter_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new NotificationsCmsViewPresenter_Factory(notificationManagerProvider, symbolManagerProvider);
  }

  public static NotificationsCmsViewPresenter newInstance(NotificationManager notificationManager) {
    return new NotificationsCmsViewPresenter(notificationManager);
  }
}
