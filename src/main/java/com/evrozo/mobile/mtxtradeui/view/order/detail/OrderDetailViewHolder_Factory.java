/*
 * Dagger Factory for the holder; it has no dependencies, so a single shared factory serves every
 * caller, while each get still builds a new holder.
 */
package com.evrozo.mobile.mtxtradeui.view.order.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailViewHolder_Factory implements Factory<OrderDetailViewHolder> {
  @Override
  public OrderDetailViewHolder get() {
    return newInstance();
  }

  public static OrderDetailViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailViewHolder newInstance() {
    return new OrderDetailViewHolder();
  }

  // The JVM creates the instance when this nested class is first used, on the first create call.
  private static final class InstanceHolder {
    private static final OrderDetailViewHolder_Factory INSTANCE = new OrderDetailViewHolder_Factory();
  }
}
