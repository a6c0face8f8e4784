/*
 * Builds BalanceViewPresenter instances for Dagger. The factory holds one Provider per constructor
 * argument, and each get() call asks every provider for a value and passes them in constructor
 * order to newInstance. create wraps four providers into a new factory. newInstance calls the
 * presenter constructor directly, so a presenter can also be built from plain values without
 * providers.
 */
package com.evrozo.balance.view;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance.GetBalanceAnalysisInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance.GetBalanceAnalysisParametersInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance.GetBalanceCategoryInteraction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceViewPresenter_Factory implements Factory<BalanceViewPresenter> {
  /**
   * Providers are read only in get(), so each presenter receives whatever its provider returns at
   * that moment, fresh or shared as that provider decides.
   */
  private final Provider<GetBalanceAnalysisInteraction> analysisInteractionProvider;

  private final Provider<GetBalanceAnalysisParametersInteraction> analysisParametersInteractionProvider;

  private final Provider<GetBalanceCategoryInteraction> categoryInteractionProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public BalanceViewPresenter_Factory(Provider<GetBalanceAnalysisInteraction> analysisInteractionProvider,
      Provider<GetBalanceAnalysisParametersInteraction> analysisParametersInteractionProvider,
      Provider<GetBalanceCategoryInteraction> categoryInteractionProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.analysisInteractionProvider = analysisInteractionProvider;
    this.analysisParametersInteractionProvider = analysisParametersInteractionProvider;
    this.categoryInteractionProvider = categoryInteractionProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  @Override
  public BalanceViewPresenter get() {
    // Argument order follows the presenter constructor: analysis, parameters, category, then date
    // helper.
    return newInstance(analysisInteractionProvider.get(), analysisParametersInteractionProvider.get(), categoryInteractionProvider.get(), dateFormatHelperProvider.get());
  }

  public static BalanceViewPresenter_Factory create(
      Provider<GetBalanceAnalysisInteraction> analysisInteractionProvider,
      Provider<GetBalanceAnalysisParametersInteraction> analysisParametersInteractionProvider,
      Provider<GetBalanceCategoryInteraction> categoryInteractionProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new BalanceViewPresenter_Factory(analysisInteractionProvider, analysisParametersInteractionProvider, categoryInteractionProvider, dateFormatHelperProvider);
  }

  /**
   * Static entry that skips the providers and hands the values straight to the constructor.
   */
  public static BalanceViewPresenter newInstance(
      GetBalanceAnalysisInteraction getBalanceAnalysisInteraction,
      GetBalanceAnalysisParametersInteraction getBalanceAnalysisParametersInteraction,
      GetBalanceCategoryInteraction balanceCategoryInteraction, DateFormatHelper dateFormatHelper) {
    return new BalanceViewPresenter(getBalanceAnalysisInteraction, getBalanceAnalysisParametersInteraction, balanceCategoryInteraction, dateFormatHelper);
  }
}
