/*
 * Dagger factory for PortfolioSummaryViewHolder, which needs no dependencies. get and newInstance
 * each build a fresh holder, while create returns one shared factory object.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliosummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioSummaryViewHolder_Factory implements Factory<PortfolioSummaryViewHolder> {
  @Override
  public PortfolioSummaryViewHolder get() {
    return newInstance();
  }

  public static PortfolioSummaryViewHolder_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PortfolioSummaryViewHolder newInstance() {
    return new PortfolioSummaryViewHolder();
  }

  // Java class initialization creates INSTANCE on the first call to create, once per class loader.
  private static final class SingletonHolder {
    private static final PortfolioSummaryViewHolder_Factory INSTANCE = new PortfolioSummaryViewHolder_Factory();
  }
}
