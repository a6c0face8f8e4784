/*
 * Builds EmptyPortfolioPresenter objects for Dagger's dependency graph. The three providers are
 * stored at construction. Each call to get() pulls one PortfolioManager, one OrderManager and one
 * SymbolManager from them, in that order, and passes them to newInstance. Whether those managers
 * are shared or fresh per call is decided by how the providers are bound, not by this class.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EmptyPortfolioPresenter_Factory implements Factory<EmptyPortfolioPresenter> {
  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public EmptyPortfolioPresenter_Factory(Provider<PortfolioManager> portfolioManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  @Override
  public EmptyPortfolioPresenter get() {
    // The providers are queried on every call and nothing is cached here, so each get() yields a
    // new EmptyPortfolioPresenter.
    return newInstance(portfolioManagerProvider.get(), orderManagerProvider.get(), symbolManagerProvider.get());
  }

  public static EmptyPortfolioPresenter_Factory create(
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new EmptyPortfolioPresenter_Factory(portfolioManagerProvider, orderManagerProvider, symbolManagerProvider);
  }

  public static EmptyPortfolioPresenter newInstance(PortfolioManager portfolioManager,
      OrderManager orderManager, SymbolManager symbolManager) {
    return new EmptyPortfolioPresenter(portfolioManager, orderManager, symbolManager);
  }
}
