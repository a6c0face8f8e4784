/*
 * Dagger factory for IQStockOrderViewHolder. The holder's constructor takes no arguments, so one
 * shared factory, created when InstanceHolder is first loaded, serves every create call, while
 * each get still returns a new holder.
 */
package com.evrozo.mobileiq.view.order.create.stock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IQStockOrderViewHolder_Factory implements Factory<IQStockOrderViewHolder> {
  @Override
  public IQStockOrderViewHolder get() {
    return newInstance();
  }

  public static IQStockOrderViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IQStockOrderViewHolder newInstance() {
    return new IQStockOrderViewHolder();
  }

  private static final class InstanceHolder {
    private static final IQStockOrderViewHolder_Factory INSTANCE = new IQStockOrderViewHolder_Factory();
  }
}
