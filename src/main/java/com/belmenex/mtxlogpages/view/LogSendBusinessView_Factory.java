/*
 * Implements dagger's Factory for the generic LogSendBusinessView. get() takes a view holder and a
 * presenter from their providers on each call and builds a new view with them, so two calls give
 * two separate views that each have their own holder and presenter instance from the providers.
 * create wraps the providers and newInstance builds directly from values.
 */
package com.belmenex.mtxlogpages.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogSendBusinessView_Factory<VH extends LogViewHolder> implements Factory<LogSendBusinessView<VH>> {
  /**
   * Supplies the view holder passed to the view's constructor; queried once per get().
   */
  private final Provider<VH> holderProvider;

  /**
   * Supplies the presenter; it is queried once per get() call, alongside the holder.
   */
  private final Provider<LogSendContract.LogSendPresenterContract> presenterProvider;

  public LogSendBusinessView_Factory(Provider<VH> holderProvider,
      Provider<LogSendContract.LogSendPresenterContract> presenterProvider) {
    this.holderProvider = holderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LogSendBusinessView<VH> get() {
    // Takes the holder first and then the presenter, matching the constructor's parameter order.
    return newInstance(holderProvider.get(), presenterProvider.get());
  }

  public static <VH extends LogViewHolder> LogSendBusinessView_Factory<VH> create(
      Provider<VH> holderProvider,
      Provider<LogSendContract.LogSendPresenterContract> presenterProvider) {
    return new LogSendBusinessView_Factory<VH>(holderProvider, presenterProvider);
  }

  public static <VH extends LogViewHolder> LogSendBusinessView<VH> newInstance(VH holder,
      LogSendContract.LogSendPresenterContract presenter) {
    return new LogSendBusinessView<VH>(holder, presenter);
  }
}
