/*
 * Dagger factory that builds the report presenter from five injected dependencies. The constructor
 * stores one provider per constructor argument. get() asks each provider for a value in
 * constructor order and hands them to newInstance, and create offers the same construction as a
 * static call.
 */
package com.evrozo.mobile.mtxtradeui.view.report;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SendReportAsEmailInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionReportPresenter_Factory implements Factory<TransactionReportPresenter> {
  // One provider per presenter dependency; values are fetched on each get(), so any sharing
  // depends on how each dependency is bound.
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<SendReportAsEmailInteraction> emailInteractionProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  public TransactionReportPresenter_Factory(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<SendReportAsEmailInteraction> emailInteractionProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.appManagerProvider = appManagerProvider;
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.emailInteractionProvider = emailInteractionProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public TransactionReportPresenter get() {
    // Each call constructs a new presenter; any reuse has to come from a scope around this
    // factory.
    return newInstance(dateFormatHelperProvider.get(), appManagerProvider.get(), portfolioManagerProvider.get(), emailInteractionProvider.get(), systemSettingsProvider.get());
  }

  // Returns a new factory around the given providers each time.
  public static TransactionReportPresenter_Factory create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<SendReportAsEmailInteraction> emailInteractionProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new TransactionReportPresenter_Factory(dateFormatHelperProvider, appManagerProvider, portfolioManagerProvider, emailInteractionProvider, systemSettingsProvider);
  }

  // Calls the public constructor directly, so code outside Dagger can also build a presenter with
  // explicit dependencies.
  public static TransactionReportPresenter newInstance(DateFormatHelper dateFormatHelper,
      AppManager appManager, PortfolioManager portfolioManager,
      SendReportAsEmailInteraction emailInteraction, SystemSettings systemSettings) {
    return new TransactionReportPresenter(dateFormatHelper, appManager, portfolioManager, emailInteraction, systemSettings);
  }
}
