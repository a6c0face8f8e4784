/*
 * Builds OrderCancelBusinessView instances for Dagger. It is generic over the view holder type VH,
 * so one factory shape serves any OrderCancelViewHolder subclass. create wraps the three
 * providers. Each get() pulls a view holder, a presenter contract and a logger from them and hands
 * them to newInstance, so every call yields a new view.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderCancelBusinessView_Factory<VH extends OrderCancelViewHolder> implements Factory<OrderCancelBusinessView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<OrderCancelContract.OrderCancelPresenterContract> presenterProvider;

  private final Provider<Logger> loggerProvider;

  public OrderCancelBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<OrderCancelContract.OrderCancelPresenterContract> presenterProvider,
      Provider<Logger> loggerProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OrderCancelBusinessView<VH> get() {
    return newInstance(viewHolderProvider.get(), presenterProvider.get(), loggerProvider.get());
  }

  /**
   * The method declares its own VH because a static method cannot use the class's type parameter,
   * so callers fix VH when they build the factory.
   */
  public static <VH extends OrderCancelViewHolder> OrderCancelBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider,
      Provider<OrderCancelContract.OrderCancelPresenterContract> presenterProvider,
      Provider<Logger> loggerProvider) {
    return new OrderCancelBusinessView_Factory<VH>(viewHolderProvider, presenterProvider, loggerProvider);
  }

  public static <VH extends OrderCancelViewHolder> OrderCancelBusinessView<VH> newInstance(
      VH viewholder, OrderCancelContract.OrderCancelPresenterContract presenter,
      Logger logger) {
    return new OrderCancelBusinessView<VH>(viewholder, presenter, logger);
  }
}
