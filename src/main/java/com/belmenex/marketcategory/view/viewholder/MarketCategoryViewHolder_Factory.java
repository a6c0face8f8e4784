/*
 * Supplies MarketCategoryViewHolder instances for Dagger; the holder needs no arguments, so one
 * shared factory serves all callers.
 */
package com.belmenex.marketcategory.view.viewholder;

import dagger.internal.Factory;

public final class MarketCategoryViewHolder_Factory implements Factory<MarketCategoryViewHolder> {
  @Override
  public MarketCategoryViewHolder get() {
    return newInstance();
  }

  public static MarketCategoryViewHolder_Factory create() {
    // The shared factory is created when InstanceHolder is first loaded; get() still makes a new
    // holder each time.
    return InstanceHolder.INSTANCE;
  }

  public static MarketCategoryViewHolder newInstance() {
    return new MarketCategoryViewHolder();
  }

  private static final class InstanceHolder {
    private static final MarketCategoryViewHolder_Factory INSTANCE = new MarketCategoryViewHolder_Factory();
  }
}
