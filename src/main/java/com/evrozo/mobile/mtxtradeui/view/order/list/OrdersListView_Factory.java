/*
 * Builds OrdersListView instances for dependency injection from three providers. Each get call
 * asks every provider again and passes the results to the view's constructor, so how often
 * instances are shared is up to the providers.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersListView_Factory<VH extends OrdersListViewHolder> implements Factory<OrdersListView<VH>> {
  private final Provider<OrderItemHelper> orderItemHelperProvider;

  private final Provider<OrdersListContract.OrdersListPresenterContract> presenterProvider;

  private final Provider<VH> holderProvider;

  public OrdersListView_Factory(Provider<OrderItemHelper> orderItemHelperProvider,
      Provider<OrdersListContract.OrdersListPresenterContract> presenterProvider,
      Provider<VH> holderProvider) {
    this.orderItemHelperProvider = orderItemHelperProvider;
    this.presenterProvider = presenterProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public OrdersListView<VH> get() {
    // The arguments follow the constructor's order: helper, presenter, then holder.
    return newInstance(orderItemHelperProvider.get(), presenterProvider.get(), holderProvider.get());
  }

  public static <VH extends OrdersListViewHolder> OrdersListView_Factory<VH> create(
      Provider<OrderItemHelper> orderItemHelperProvider,
      Provider<OrdersListContract.OrdersListPresenterContract> presenterProvider,
      Provider<VH> holderProvider) {
    return new OrdersListView_Factory<VH>(orderItemHelperProvider, presenterProvider, holderProvider);
  }

  /**
   * Lets a caller build a view directly from ready instances without wrapping them in providers.
   */
  public static <VH extends OrdersListViewHolder> OrdersListView<VH> newInstance(
      OrderItemHelper orderItemHelper,
      OrdersListContract.OrdersListPresenterContract presenter, VH holder) {
    return new OrdersListView<VH>(orderItemHelper, presenter, holder);
  }
}
