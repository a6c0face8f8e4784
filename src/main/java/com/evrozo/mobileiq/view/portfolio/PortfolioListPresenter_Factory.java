/*
 * Dagger factory for PortfolioListPresenter. It holds one provider for the symbol manager and one
 * for the logger. Each get() asks both providers for a value and builds a new presenter through
 * newInstance, so this factory itself keeps no presenter instance.
 */
package com.evrozo.mobileiq.view.portfolio;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioListPresenter_Factory implements Factory<PortfolioListPresenter> {
  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<Logger> loggerProvider;

  public PortfolioListPresenter_Factory(Provider<SymbolManager> symbolManagerProvider,
      Provider<Logger> loggerProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PortfolioListPresenter get() {
    return newInstance(symbolManagerProvider.get(), loggerProvider.get());
  }

  public static PortfolioListPresenter_Factory create(
      Provider<SymbolManager> symbolManagerProvider, Provider<Logger> loggerProvider) {
    return new PortfolioListPresenter_Factory(symbolManagerProvider, loggerProvider);
  }

  /**
   * Static constructor path that needs dependencies which are already resolved. The argument order
   * matches the presenter constructor.
   */
  public static PortfolioListPresenter newInstance(SymbolManager symbolManager, Logger logger) {
    return new PortfolioListPresenter(symbolManager, logger);
  }
}
