/*
 * A Dagger factory that builds PortfolioSummaryPresenter instances. get draws a PortfolioManager
 * and a NumberFormatHelper from the providers and passes them to newInstance, which calls the
 * injected constructor. create wraps a provider pair in a new factory, and newInstance builds the
 * presenter directly from ready objects.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliosummary;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioSummaryPresenter_Factory implements Factory<PortfolioSummaryPresenter> {
  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public PortfolioSummaryPresenter_Factory(Provider<PortfolioManager> portfolioManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  @Override
  public PortfolioSummaryPresenter get() {
    // Both providers are asked again on each call. Whether presenters share a manager or helper
    // depends on how those providers are scoped.
    return newInstance(portfolioManagerProvider.get(), numberFormatHelperProvider.get());
  }

  public static PortfolioSummaryPresenter_Factory create(
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new PortfolioSummaryPresenter_Factory(portfolioManagerProvider, numberFormatHelperProvider);
  }

  /**
   * Builds the presenter directly from ready objects and does not use any provider.
   */
  public static PortfolioSummaryPresenter newInstance(PortfolioManager manager,
      NumberFormatHelper helper) {
    return new PortfolioSummaryPresenter(manager, helper);
  }
}
