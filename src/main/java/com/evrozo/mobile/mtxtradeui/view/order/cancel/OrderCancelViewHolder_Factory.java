/*
 * Supplies OrderCancelViewHolder instances, which have no dependencies. create returns one shared
 * factory that InstanceHolder builds lazily on first use, while get() and newInstance each build a
 * fresh holder.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrderCancelViewHolder_Factory implements Factory<OrderCancelViewHolder> {
  @Override
  public OrderCancelViewHolder get() {
    return newInstance();
  }

  public static OrderCancelViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderCancelViewHolder newInstance() {
    return new OrderCancelViewHolder();
  }

  private static final class InstanceHolder {
    private static final OrderCancelViewHolder_Factory INSTANCE = new OrderCancelViewHolder_Factory();
  }
}
