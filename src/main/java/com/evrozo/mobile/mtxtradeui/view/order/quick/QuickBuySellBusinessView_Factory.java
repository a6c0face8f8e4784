/*
 * Builds QuickBuySellBusinessView instances for the dependency graph from six providers, one per
 * constructor argument. get() asks every provider for a value on each call and passes the values
 * to newInstance, so each call yields a new view; whether the arguments themselves are shared
 * depends on how the providers are scoped. create wraps a set of providers in a factory, and
 * newInstance builds a view directly from values already resolved.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickBuySellBusinessView_Factory<VH extends QuickBuySellViewHolder, AVH extends QuickBuySellBusinessAdapterViewHolder> implements Factory<QuickBuySellBusinessView<VH, AVH>> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<VH> viewHolderProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<QuickBuySellContract.QuickBuySellPresenterContract> presenterProvider;

  public QuickBuySellBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<Logger> loggerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<QuickBuySellContract.QuickBuySellPresenterContract> presenterProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.loggerProvider = loggerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuickBuySellBusinessView<VH, AVH> get() {
    // Argument order matches the view constructor: view holder, number formatter, company manager,
    // logger, settings, presenter.
    return newInstance(viewHolderProvider.get(), numberFormatHelperProvider.get(), companyManagerProvider.get(), loggerProvider.get(), systemSettingsProvider.get(), presenterProvider.get());
  }

  /**
   * Static counterpart of the constructor that lets callers infer the type parameters from the
   * providers.
   */
  public static <VH extends QuickBuySellViewHolder, AVH extends QuickBuySellBusinessAdapterViewHolder> QuickBuySellBusinessView_Factory<VH, AVH> create(
      Provider<VH> viewHolderProvider, Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<Logger> loggerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<QuickBuySellContract.QuickBuySellPresenterContract> presenterProvider) {
    return new QuickBuySellBusinessView_Factory<VH, AVH>(viewHolderProvider, numberFormatHelperProvider, companyManagerProvider, loggerProvider, systemSettingsProvider, presenterProvider);
  }

  public static <VH extends QuickBuySellViewHolder, AVH extends QuickBuySellBusinessAdapterViewHolder> QuickBuySellBusinessView<VH, AVH> newInstance(
      VH viewHolder, NumberFormatHelper numberFormatHelper, CompanyManager companyManager,
      Logger logger, SystemSettings systemSettings,
      QuickBuySellContract.QuickBuySellPresenterContract presenter) {
    // AVH appears only as a type argument; no constructor parameter depends on it.
    return new QuickBuySellBusinessView<VH, AVH>(viewHolder, numberFormatHelper, companyManager, logger, systemSettings, presenter);
  }
}
