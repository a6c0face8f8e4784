/*
 * Supplies OrdersListViewHolder instances for dependency injection. create always returns one
 * shared, lazily built factory, while get and newInstance make a new holder on each call.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrdersListViewHolder_Factory implements Factory<OrdersListViewHolder> {
  @Override
  public OrdersListViewHolder get() {
    return newInstance();
  }

  public static OrdersListViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersListViewHolder newInstance() {
    return new OrdersListViewHolder();
  }

  private static final class InstanceHolder {
    private static final OrdersListViewHolder_Factory INSTANCE = new OrdersListViewHolder_Factory();
  }
}
