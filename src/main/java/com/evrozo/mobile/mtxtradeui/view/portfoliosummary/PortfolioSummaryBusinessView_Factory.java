/*
 * A Dagger factory that builds PortfolioSummaryBusinessView instances. get draws a holder and a
 * presenter from the two providers and hands them to newInstance, which calls the injected
 * constructor. create wraps a pair of providers in a new factory, and newInstance allows
 * construction straight from ready objects without any providers.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliosummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioSummaryBusinessView_Factory<VH extends PortfolioSummaryViewHolder> implements Factory<PortfolioSummaryBusinessView<VH>> {
  private final Provider<VH> holderProvider;

  private final Provider<PortfolioSummaryContract.PortfolioSummaryPresenterContract> presenterProvider;

  public PortfolioSummaryBusinessView_Factory(Provider<VH> holderProvider,
      Provider<PortfolioSummaryContract.PortfolioSummaryPresenterContract> presenterProvider) {
    this.holderProvider = holderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PortfolioSummaryBusinessView<VH> get() {
    // Both providers are asked again on every call. Whether two views share a holder or presenter
    // depends only on how those providers are scoped.
    return newInstance(holderProvider.get(), presenterProvider.get());
  }

  public static <VH extends PortfolioSummaryViewHolder> PortfolioSummaryBusinessView_Factory<VH> create(
      Provider<VH> holderProvider,
      Provider<PortfolioSummaryContract.PortfolioSummaryPresenterContract> presenterProvider) {
    return new PortfolioSummaryBusinessView_Factory<VH>(holderProvider, presenterProvider);
  }

  /**
   * Builds a view from ready objects and does not use any provider.
   */
  public static <VH extends PortfolioSummaryViewHolder> PortfolioSummaryBusinessView<VH> newInstance(
      VH holder, PortfolioSummaryContract.PortfolioSummaryPresenterContract presenter) {
    return new PortfolioSummaryBusinessView<VH>(holder, presenter);
  }
}
