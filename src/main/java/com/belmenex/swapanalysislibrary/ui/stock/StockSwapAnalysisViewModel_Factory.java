/*
 * The Dagger factory for StockSwapAnalysisViewModel, holding providers for the repo and the
 * database manager. get resolves both providers on each call and hands the results to newInstance,
 * which calls the package-private @Inject constructor. That call compiles only because the factory
 * is in the same package as the view model.
 */
package com.belmenex.swapanalysislibrary.ui.stock;

import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.swapanalysislibrary.data.SwapAnalysisRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockSwapAnalysisViewModel_Factory implements Factory<StockSwapAnalysisViewModel> {
  private final Provider<SwapAnalysisRepo> repoProvider;

  private final Provider<DumrulDatabaseManager> dbManagerProvider;

  public StockSwapAnalysisViewModel_Factory(Provider<SwapAnalysisRepo> repoProvider,
      Provider<DumrulDatabaseManager> dbManagerProvider) {
    this.repoProvider = repoProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public StockSwapAnalysisViewModel get() {
    // Resolves the repo before dbManager, in the order of the constructor's parameters. Each call
    // returns a new view model.
    return newInstance(repoProvider.get(), dbManagerProvider.get());
  }

  public static StockSwapAnalysisViewModel_Factory create(Provider<SwapAnalysisRepo> repoProvider,
      Provider<DumrulDatabaseManager> dbManagerProvider) {
    return new StockSwapAnalysisViewModel_Factory(repoProvider, dbManagerProvider);
  }

  public static StockSwapAnalysisViewModel newInstance(SwapAnalysisRepo repo,
      DumrulDatabaseManager dbManager) {
    return new StockSwapAnalysisViewModel(repo, dbManager);
  }
}
