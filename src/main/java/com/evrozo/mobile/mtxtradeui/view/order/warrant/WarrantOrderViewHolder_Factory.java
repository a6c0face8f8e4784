/*
 * Builds view holders, which take no dependencies. create returns one shared factory held in a
 * nested holder class, and each get builds a new, unpopulated view holder.
 */
package com.evrozo.mobile.mtxtradeui.view.order.warrant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WarrantOrderViewHolder_Factory implements Factory<WarrantOrderViewHolder> {
  @Override
  public WarrantOrderViewHolder get() {
    return newInstance();
  }

  public static WarrantOrderViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantOrderViewHolder newInstance() {
    return new WarrantOrderViewHolder();
  }

  private static final class InstanceHolder {
    private static final WarrantOrderViewHolder_Factory INSTANCE = new WarrantOrderViewHolder_Factory();
  }
}
