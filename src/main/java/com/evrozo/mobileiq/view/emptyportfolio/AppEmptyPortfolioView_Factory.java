/*
 * Dagger factory that builds AppEmptyPortfolioView from four providers, one for each constructor
 * argument. Each get() asks every provider for a value and passes the results through newInstance
 * in constructor order. Whether the holder, presenter, symbol manager or formatter is shared
 * between views is therefore decided by those providers, not here.
 */
package com.evrozo.mobileiq.view.emptyportfolio;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioContract.EmptyPortfolioContractPresenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppEmptyPortfolioView_Factory implements Factory<AppEmptyPortfolioView> {
  // The factory keeps providers rather than values, so nothing is resolved until get() runs.
  private final Provider<AppEmptyPortfolioViewHolder> holderProvider;

  private final Provider<EmptyPortfolioContractPresenterContract> contractPresenterProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public AppEmptyPortfolioView_Factory(
      Provider<AppEmptyPortfolioViewHolder> holderProvider,
      Provider<EmptyPortfolioContractPresenterContract> contractPresenterProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.holderProvider = holderProvider;
    this.contractPresenterProvider = contractPresenterProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  @Override
  public AppEmptyPortfolioView get() {
    // A new view is built on each call. The providers are queried in this order: holder,
    // presenter, symbol manager, formatter.
    return newInstance(holderProvider.get(), contractPresenterProvider.get(), symbolManagerProvider.get(), numberFormatHelperProvider.get());
  }

  public static AppEmptyPortfolioView_Factory create(
      Provider<AppEmptyPortfolioViewHolder> holderProvider,
      Provider<EmptyPortfolioContractPresenterContract> contractPresenterProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new AppEmptyPortfolioView_Factory(holderProvider, contractPresenterProvider, symbolManagerProvider, numberFormatHelperProvider);
  }

  public static AppEmptyPortfolioView newInstance(AppEmptyPortfolioViewHolder holder,
      EmptyPortfolioContractPresenterContract contractPresenter, SymbolManager symbolManager,
      NumberFormatHelper numberFormatHelper) {
    // Static so that callers who already hold the four dependencies can build the view without
    // providers.
    return new AppEmptyPortfolioView(holder, contractPresenter, symbolManager, numberFormatHelper);
  }
}
