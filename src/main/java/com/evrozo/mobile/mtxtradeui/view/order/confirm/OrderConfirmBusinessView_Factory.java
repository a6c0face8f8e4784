/*
 * Builds OrderConfirmBusinessView instances for Dagger. It holds one provider per constructor
 * argument and, on each get, takes a value from each provider and calls the constructor through
 * newInstance. Whether instances share a holder, presenter or logger depends on how those
 * providers are bound.
 */
package com.evrozo.mobile.mtxtradeui.view.order.confirm;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderConfirmBusinessView_Factory<VH extends OrderConfirmViewHolder> implements Factory<OrderConfirmBusinessView<VH>> {
  private final Provider<VH> holderProvider;

  private final Provider<OrderConfirmContract.OrderConfirmPresenterContract> presenterProvider;

  private final Provider<Logger> loggerProvider;

  public OrderConfirmBusinessView_Factory(Provider<VH> holderProvider,
      Provider<OrderConfirmContract.OrderConfirmPresenterContract> presenterProvider, Provider<Logger> loggerProvider) {
    this.holderProvider = holderProvider;
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
  }

  // Each call asks all three providers again and constructs a new view.
  @Override
  public OrderConfirmBusinessView<VH> get() {
    return newInstance(holderProvider.get(), presenterProvider.get(), loggerProvider.get());
  }

  // Static entry point that wraps the three providers. newInstance below skips providers for
  // callers that already have the arguments.
  public static <VH extends OrderConfirmViewHolder> OrderConfirmBusinessView_Factory<VH> create(
      Provider<VH> holderProvider, Provider<OrderConfirmContract.OrderConfirmPresenterContract> presenterProvider,
      Provider<Logger> loggerProvider) {
    return new OrderConfirmBusinessView_Factory<VH>(holderProvider, presenterProvider, loggerProvider);
  }

  public static <VH extends OrderConfirmViewHolder> OrderConfirmBusinessView<VH> newInstance(
      VH holder, OrderConfirmContract.OrderConfirmPresenterContract presenter, Logger logger) {
    return new OrderConfirmBusinessView<VH>(holder, presenter, logger);
  }
}
