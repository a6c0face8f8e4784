/*
 * Generic Dagger factory for the trading business view. Each get pulls a holder, the presenter
 * contract and a logger from their providers and builds a new view. The type parameter fixes which
 * holder subclass the view works with, and create and newInstance keep that type through static
 * generic methods.
 */
package com.belmenex.mtxcharts.view;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TradingViewBusinessView_Factory<VH extends TradingViewViewHolder> implements Factory<TradingViewBusinessView<VH>> {
  private final Provider<VH> holderProvider;

  private final Provider<TradingContract.TradingViewPresenterContract> presenterProvider;

  private final Provider<Logger> loggerProvider;

  public TradingViewBusinessView_Factory(Provider<VH> holderProvider,
      Provider<TradingContract.TradingViewPresenterContract> presenterProvider,
      Provider<Logger> loggerProvider) {
    this.holderProvider = holderProvider;
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TradingViewBusinessView<VH> get() {
    // The providers are queried on every call, so the view receives whatever instance each
    // binding's scope yields, such as the PerScreen presenter.
    return newInstance(holderProvider.get(), presenterProvider.get(), loggerProvider.get());
  }

  public static <VH extends TradingViewViewHolder> TradingViewBusinessView_Factory<VH> create(
      Provider<VH> holderProvider,
      Provider<TradingContract.TradingViewPresenterContract> presenterProvider,
      Provider<Logger> loggerProvider) {
    return new TradingViewBusinessView_Factory<VH>(holderProvider, presenterProvider, loggerProvider);
  }

  public static <VH extends TradingViewViewHolder> TradingViewBusinessView<VH> newInstance(
      VH viewHolder, TradingContract.TradingViewPresenterContract presenter, Logger logger) {
    return new TradingViewBusinessView<VH>(viewHolder, presenter, logger);
  }
}
