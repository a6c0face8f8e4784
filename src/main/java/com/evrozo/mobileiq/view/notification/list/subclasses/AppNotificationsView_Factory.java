/*
 * Dagger factory that builds AppNotificationsView from a holder provider and a presenter provider.
 * Each get call resolves both providers and constructs a new view, and this factory caches nothing
 * itself. The static newInstance lets callers build the view from arguments that are already
 * resolved, skipping the providers.
 */
package com.evrozo.mobileiq.view.notification.list.subclasses;

import com.evrozo.notificationlibrary.ui.NotificationsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppNotificationsView_Factory implements Factory<AppNotificationsView> {
  private final Provider<AppNotificationsViewHolder> holderProvider;

  private final Provider<NotificationsContract.Presenter> presenterProvider;

  /**
   * Keeps the providers unresolved until get is called.
   */
  public AppNotificationsView_Factory(final Provider<AppNotificationsViewHolder> holderProvider,
      final Provider<NotificationsContract.Presenter> presenterProvider) {
    this.holderProvider = holderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppNotificationsView get() {
    // The holder is resolved before the presenter, matching the constructor's parameter order.
    return newInstance(holderProvider.get(), presenterProvider.get());
  }

  public static AppNotificationsView_Factory create(
      final Provider<AppNotificationsViewHolder> holderProvider,
      final Provider<NotificationsContract.Presenter> presenterProvider) {
    return new AppNotificationsView_Factory(holderProvider, presenterProvider);
  }

  public static AppNotificationsView newInstance(final AppNotificationsViewHolder holder,
      final NotificationsContract.Presenter presenter) {
    return new AppNotificationsView(holder, presenter);
  }
}
