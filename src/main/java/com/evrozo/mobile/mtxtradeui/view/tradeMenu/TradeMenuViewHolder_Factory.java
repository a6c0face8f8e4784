/*
 * Supplies TradeMenuViewHolder instances to Dagger: the factory itself is one lazily created
 * instance kept in InstanceHolder, while get builds a new view holder on every call because it
 * needs no dependencies.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TradeMenuViewHolder_Factory implements Factory<TradeMenuViewHolder> {
  @Override
  public TradeMenuViewHolder get() {
    return newInstance();
  }

  public static TradeMenuViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradeMenuViewHolder newInstance() {
    return new TradeMenuViewHolder();
  }

  private static final class InstanceHolder {
    private static final TradeMenuViewHolder_Factory INSTANCE = new TradeMenuViewHolder_Factory();
  }
}
