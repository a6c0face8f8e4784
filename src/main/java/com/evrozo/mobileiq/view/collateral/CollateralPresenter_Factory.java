/*
 * Builds CollateralPresenter instances for injection. get pulls a PortfolioManager and a
 * TradeMenuManager from the stored providers and constructs a new presenter on every call; any
 * sharing of presenters is up to whatever wraps this factory. newInstance builds a presenter from
 * ready values, and create only wraps the two providers.
 */
package com.evrozo.mobileiq.view.collateral;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollateralPresenter_Factory implements Factory<CollateralPresenter> {
  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  // The providers are kept unresolved, so the managers are fetched at each get and not when the
  // factory is built.
  public CollateralPresenter_Factory(Provider<PortfolioManager> portfolioManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
  }

  @Override
  public CollateralPresenter get() {
    return newInstance(portfolioManagerProvider.get(), tradeMenuManagerProvider.get());
  }

  public static CollateralPresenter_Factory create(
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    return new CollateralPresenter_Factory(portfolioManagerProvider, tradeMenuManagerProvider);
  }

  public static CollateralPresenter newInstance(PortfolioManager portfolioManager,
      TradeMenuManager tradeMenuManager) {
    return new CollateralPresenter(portfolioManager, tradeMenuManager);
  }
}
