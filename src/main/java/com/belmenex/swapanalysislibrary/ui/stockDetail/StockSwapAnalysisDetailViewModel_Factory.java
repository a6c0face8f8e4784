/*
 * Builds the empty detail view model: create() returns one shared factory held in a lazily loaded
 * holder class, while get() and newInstance() each construct a new view model.
 */
package com.belmenex.swapanalysislibrary.ui.stockDetail;

import dagger.internal.Factory;

public final class StockSwapAnalysisDetailViewModel_Factory
        implements Factory<StockSwapAnalysisDetailViewModel> {

  @Override
  public StockSwapAnalysisDetailViewModel get() {
    return newInstance(
);
  }

  public static StockSwapAnalysisDetailViewModel_Factory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StockSwapAnalysisDetailViewModel newInstance(
      ) {
    return new StockSwapAnalysisDetailViewModel(
);
  }

  private static final class InstanceHolder {
    private static final StockSwapAnalysisDetailViewModel_Factory INSTANCE = new StockSwapAnalysisDetailViewModel_Factory();
  }
}
