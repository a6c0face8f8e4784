/*
 * Dagger factory for OrderCancelCollectiveViewHolder. get and newInstance each build a new holder,
 * while create returns one shared factory created lazily through SingletonHolder.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrderCancelCollectiveViewHolder_Factory implements Factory<OrderCancelCollectiveViewHolder> {
  @Override
  public OrderCancelCollectiveViewHolder get() {
    return newInstance();
  }

  public static OrderCancelCollectiveViewHolder_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static OrderCancelCollectiveViewHolder newInstance() {
    return new OrderCancelCollectiveViewHolder();
  }

  private static final class SingletonHolder {
    private static final OrderCancelCollectiveViewHolder_Factory INSTANCE = new OrderCancelCollectiveViewHolder_Factory();
  }
}
