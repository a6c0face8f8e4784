/*
 * Supplies PortfolioManager instances to the Dagger graph. It holds one Provider per constructor
 * dependency, and on get it pulls a value from each Provider and passes them to the constructor.
 * The static create method wraps a set of providers in a new factory, and newInstance is the
 * direct construction path that get uses. The factory keeps no reference to the managers it
 * builds, so any reuse of an instance is left to whoever calls get.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioSummaryInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetTotalPortfolioListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetTransactionReportInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioManager_Factory implements Factory<PortfolioManager> {
  // One provider per PortfolioManager constructor parameter, kept in the same order as that
  // constructor.
  private final Provider<GetPortfolioSummaryInteraction> summaryInteractionProvider;

  private final Provider<GetPortfolioListInteraction> portfolioListInteractionProvider;

  private final Provider<GetTransactionReportInteraction> transactionReportInteractionProvider;

  private final Provider<GetTotalPortfolioListInteraction> totalPortfolioInteractionProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public PortfolioManager_Factory(Provider<GetPortfolioSummaryInteraction> summaryInteractionProvider,
      Provider<GetPortfolioListInteraction> portfolioListInteractionProvider,
      Provider<GetTransactionReportInteraction> transactionReportInteractionProvider,
      Provider<GetTotalPortfolioListInteraction> totalPortfolioInteractionProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.summaryInteractionProvider = summaryInteractionProvider;
    this.portfolioListInteractionProvider = portfolioListInteractionProvider;
    this.transactionReportInteractionProvider = transactionReportInteractionProvider;
    this.totalPortfolioInteractionProvider = totalPortfolioInteractionProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public PortfolioManager get() {
    // Each call asks every provider once, in constructor order. An unscoped provider would
    // therefore give a new interaction object to each manager built.
    return newInstance(summaryInteractionProvider.get(), portfolioListInteractionProvider.get(), transactionReportInteractionProvider.get(), totalPortfolioInteractionProvider.get(), settingsManagerProvider.get());
  }

  // Builds a factory without touching the providers; no dependency is resolved until get is
  // called.
  public static PortfolioManager_Factory create(
      Provider<GetPortfolioSummaryInteraction> summaryInteractionProvider,
      Provider<GetPortfolioListInteraction> portfolioListInteractionProvider,
      Provider<GetTransactionReportInteraction> transactionReportInteractionProvider,
      Provider<GetTotalPortfolioListInteraction> totalPortfolioInteractionProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new PortfolioManager_Factory(summaryInteractionProvider, portfolioListInteractionProvider, transactionReportInteractionProvider, totalPortfolioInteractionProvider, settingsManagerProvider);
  }

  // Follows the PortfolioManager constructor order, which puts the summary interaction before the
  // list interaction. The two have different types, so swapping them would not compile.
  public static PortfolioManager newInstance(
      GetPortfolioSummaryInteraction summaryInteraction,
      GetPortfolioListInteraction portfolioListInteraction,
      GetTransactionReportInteraction transactionReportInteraction,
      GetTotalPortfolioListInteraction totalPortfolioListInteraction,
      SettingsManager settingsManager) {
    return new PortfolioManager(summaryInteraction, portfolioListInteraction, transactionReportInteraction, totalPortfolioListInteraction, settingsManager);
  }
}
