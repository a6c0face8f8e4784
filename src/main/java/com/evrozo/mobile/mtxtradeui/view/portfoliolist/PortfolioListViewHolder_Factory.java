/*
 * Supplies PortfolioListViewHolder instances; the holder needs no dependencies, so one shared
 * factory builds a new holder on every get().
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioListViewHolder_Factory implements Factory<PortfolioListViewHolder> {
  @Override
  public PortfolioListViewHolder get() {
    return newInstance();
  }

  public static PortfolioListViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PortfolioListViewHolder newInstance() {
    return new PortfolioListViewHolder();
  }

  // The nested class is loaded only on the first create() call, which gives a lazily created
  // single instance without locking.
  private static final class InstanceHolder {
    private static final PortfolioListViewHolder_Factory INSTANCE = new PortfolioListViewHolder_Factory();
  }
}
