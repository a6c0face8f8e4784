/*
 * A Dagger MembersInjector that fills PortfolioSummaryPresenter's two @Inject fields.
 * injectMembers pulls one instance from each Provider at the moment it is called and assigns it
 * through the static helper for that field. The helpers can also be called directly to set a
 * single field. Because the assignment happens from this class, the target fields must be visible
 * within the package. Each call to injectMembers asks its providers again, so whether presenters
 * share a manager or a property depends on how each provider is scoped.
 */
package com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxtradeui.data.properties.PortfolioSummaryTimeTypeProperty;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioSummaryPresenter_MembersInjector<VC extends PortfolioSummaryViewContract, RM extends PortfolioSummaryResourceManager> implements MembersInjector<PortfolioSummaryPresenter<VC, RM>> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<PortfolioSummaryTimeTypeProperty> timeTypePropertyProvider;

  public PortfolioSummaryPresenter_MembersInjector(
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<PortfolioSummaryTimeTypeProperty> timeTypePropertyProvider) {
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.timeTypePropertyProvider = timeTypePropertyProvider;
  }

  public static <VC extends PortfolioSummaryViewContract, RM extends PortfolioSummaryResourceManager> MembersInjector<PortfolioSummaryPresenter<VC, RM>> create(
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<PortfolioSummaryTimeTypeProperty> timeTypeProperty) {
    // A factory method that takes the same two providers as the constructor, in the same order.
    return new PortfolioSummaryPresenter_MembersInjector<>(portfolioManagerProvider, timeTypeProperty);
  }

  @Override
  public void injectMembers(PortfolioSummaryPresenter<VC, RM> instance) {
    // The manager is set before the property. Each get() call happens at injection time, not when
    // the injector was built.
    injectPortfolioManager(instance, portfolioManagerProvider.get());
    injectPortfolioSummaryTimeTypeProperty(instance, timeTypePropertyProvider.get());
  }

  /**
   * The annotation's string names the exact presenter field that this helper writes.
   */
  @InjectedFieldSignature("com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryPresenter.portfolioManager")
  public static <VC extends PortfolioSummaryViewContract, RM extends PortfolioSummaryResourceManager> void injectPortfolioManager(
      PortfolioSummaryPresenter<VC, RM> instance, PortfolioManager portfolioManager) {
    instance.portfolioManager = portfolioManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryPresenter.portfolioSummaryTimeTypeProperty")
  public static <VC extends PortfolioSummaryViewContract, RM extends PortfolioSummaryResourceManager> void injectPortfolioSummaryTimeTypeProperty(
      PortfolioSummaryPresenter<VC, RM> instance,
      PortfolioSummaryTimeTypeProperty portfolioSummaryTimeTypeProperty) {
    instance.portfolioSummaryTimeTypeProperty = portfolioSummaryTimeTypeProperty;
  }
}
