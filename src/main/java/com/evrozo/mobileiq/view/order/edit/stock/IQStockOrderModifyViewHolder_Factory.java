/*
 * Dagger factory for the view holder, which needs no dependencies. create returns one shared
 * factory kept in a lazily loaded holder class, while get and newInstance build a new holder on
 * every call.
 */
package com.evrozo.mobileiq.view.order.edit.stock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IQStockOrderModifyViewHolder_Factory implements Factory<IQStockOrderModifyViewHolder> {
  @Override
  public IQStockOrderModifyViewHolder get() {
    return newInstance();
  }

  public static IQStockOrderModifyViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IQStockOrderModifyViewHolder newInstance() {
    return new IQStockOrderModifyViewHolder();
  }

  private static final class InstanceHolder {
    private static final IQStockOrderModifyViewHolder_Factory INSTANCE = new IQStockOrderModifyViewHolder_Factory();
  }
}
