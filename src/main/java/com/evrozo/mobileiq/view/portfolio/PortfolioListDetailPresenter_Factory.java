/*
 * Builds PortfolioListDetailPresenter instances for Dagger from providers of the symbol manager,
 * the tradeable manager and the logger. get() asks each provider for a value and passes the three
 * to newInstance, which calls the @Inject constructor. Each get() call therefore constructs a new
 * presenter. create is a static wrapper around the constructor.
 */
package com.evrozo.mobileiq.view.portfolio;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioListDetailPresenter_Factory implements Factory<PortfolioListDetailPresenter> {
  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<TradeableManager> tradeableManagerProvider;

  private final Provider<Logger> loggerProvider;

  public PortfolioListDetailPresenter_Factory(Provider<SymbolManager> symbolManagerProvider,
      Provider<TradeableManager> tradeableManagerProvider, Provider<Logger> loggerProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
    this.tradeableManagerProvider = tradeableManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PortfolioListDetailPresenter get() {
    // Queries the providers in constructor-parameter order: symbol manager, tradeable manager,
    // logger.
    return newInstance(symbolManagerProvider.get(), tradeableManagerProvider.get(), loggerProvider.get());
  }

  public static PortfolioListDetailPresenter_Factory create(
      Provider<SymbolManager> symbolManagerProvider,
      Provider<TradeableManager> tradeableManagerProvider, Provider<Logger> loggerProvider) {
    return new PortfolioListDetailPresenter_Factory(symbolManagerProvider, tradeableManagerProvider, loggerProvider);
  }

  /**
   * Static, so a caller that already holds plain instances can build a presenter without
   * providers.
   */
  public static PortfolioListDetailPresenter newInstance(SymbolManager symbolManager,
      TradeableManager tradeableManager, Logger logger) {
    return new PortfolioListDetailPresenter(symbolManager, tradeableManager, logger);
  }
}
