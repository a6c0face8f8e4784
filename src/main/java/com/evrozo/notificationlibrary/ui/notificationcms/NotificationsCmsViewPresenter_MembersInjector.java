/*
 * Sets the symbolManager field on an already constructed NotificationsCmsViewPresenter. It does
 * this either through an injector instance that holds a provider, or through the static
 * injectSymbolManager helper that the factory calls directly. The field is written by plain
 * assignment, so it must be reachable from this package.
 */
package com.evrozo.notificationlibrary.ui.notificationcms;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsCmsViewPresenter_MembersInjector implements MembersInjector<NotificationsCmsViewPresenter> {
  private final Provider<SymbolManager> symbolManagerProvider;

  public NotificationsCmsViewPresenter_MembersInjector(
      Provider<SymbolManager> symbolManagerProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
  }

  public static MembersInjector<NotificationsCmsViewPresenter> create(
      Provider<SymbolManager> symbolManagerProvider) {
    return new NotificationsCmsViewPresenter_MembersInjector(symbolManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsCmsViewPresenter instance) {
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsViewPresenter.symbolManager")
  public static void injectSymbolManager(NotificationsCmsViewPresenter instance,
      SymbolManager symbolManager) {
    // Overwrites any value already in the field, and a null argument is stored as it is.
    instance.symbolManager = symbolManager;
  }
}
