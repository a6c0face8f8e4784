/*
 * Supplies StockOrderViewHolder instances to Dagger: create returns one shared factory held in a
 * lazily initialised holder class, while get and newInstance build a new view holder on every
 * call.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.stock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StockOrderViewHolder_Factory implements Factory<StockOrderViewHolder> {
  @Override
  public StockOrderViewHolder get() {
    return newInstance();
  }

  public static StockOrderViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StockOrderViewHolder newInstance() {
    return new StockOrderViewHolder();
  }

  private static final class InstanceHolder {
    private static final StockOrderViewHolder_Factory INSTANCE = new StockOrderViewHolder_Factory();
  }
}
