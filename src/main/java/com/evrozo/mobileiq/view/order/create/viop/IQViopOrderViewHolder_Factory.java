/*
 * Dagger factory for IQViopOrderViewHolder. The holder needs no dependencies, so create hands back
 * one shared factory held in InstanceHolder, while every get or newInstance call returns a new
 * holder.
 */
package com.evrozo.mobileiq.view.order.create.viop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IQViopOrderViewHolder_Factory implements Factory<IQViopOrderViewHolder> {
  @Override
  public IQViopOrderViewHolder get() {
    return newInstance();
  }

  public static IQViopOrderViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IQViopOrderViewHolder newInstance() {
    return new IQViopOrderViewHolder();
  }

  private static final class InstanceHolder {
    private static final IQViopOrderViewHolder_Factory INSTANCE = new IQViopOrderViewHolder_Factory();
  }
}
