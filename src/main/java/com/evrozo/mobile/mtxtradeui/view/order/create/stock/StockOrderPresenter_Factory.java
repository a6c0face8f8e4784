/*
 * Builds StockOrderPresenter instances for Dagger. It keeps one Provider per constructor
 * dependency, set once in the constructor. get pulls a value from every provider and passes them
 * through newInstance, so each call returns a new presenter. The static create wraps a set of
 * providers in a new factory, and newInstance builds a presenter directly from values the caller
 * has already resolved. Argument order in get, create and newInstance follows the presenter
 * constructor's parameter order.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.stock;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OrderQuantitytBarProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BISTRulesManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StockOrderPresenter_Factory<VC extends StockOrderContract.StockOrderViewContract> implements Factory<StockOrderPresenter<VC>> {
  /**
   * Each provider field is read only when get runs, never at construction time.
   */
  private final Provider<BISTRulesManager> bistRulesManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<PriceManager> priceManagerProvider;

  private final Provider<OrderQuantitytBarProperty> orderQuantityBarPropertyProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get is called.
   */
  public StockOrderPresenter_Factory(Provider<BISTRulesManager> bistRulesManagerProvider,
      Provider<Logger> loggerProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<OrderManager> orderManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<PriceManager> priceManagerProvider,
      Provider<OrderQuantitytBarProperty> orderQuantityBarPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.bistRulesManagerProvider = bistRulesManagerProvider;
    this.loggerProvider = loggerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.orderQuantityBarPropertyProvider = orderQuantityBarPropertyProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  @Override
  public StockOrderPresenter<VC> get() {
    // Each call resolves all twelve dependencies from their providers; whether the values are
    // shared between presenters depends on each provider.
    return newInstance(bistRulesManagerProvider.get(), loggerProvider.get(), settingsManagerProvider.get(), companyManagerProvider.get(), portfolioManagerProvider.get(), userManagerProvider.get(), orderManagerProvider.get(), symbolManagerProvider.get(), priceManagerProvider.get(), orderQuantityBarPropertyProvider.get(), dateFormatHelperProvider.get(), numberFormatHelperProvider.get());
  }

  /**
   * Returns a new factory on every call, with VC fixed by the caller's type context.
   */
  public static <VC extends StockOrderContract.StockOrderViewContract> StockOrderPresenter_Factory<VC> create(
      Provider<BISTRulesManager> bistRulesManagerProvider, Provider<Logger> loggerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<OrderManager> orderManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<PriceManager> priceManagerProvider,
      Provider<OrderQuantitytBarProperty> orderQuantityBarPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new StockOrderPresenter_Factory<VC>(bistRulesManagerProvider, loggerProvider, settingsManagerProvider, companyManagerProvider, portfolioManagerProvider, userManagerProvider, orderManagerProvider, symbolManagerProvider, priceManagerProvider, orderQuantityBarPropertyProvider, dateFormatHelperProvider, numberFormatHelperProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without going through any
   * provider.
   */
  public static <VC extends StockOrderContract.StockOrderViewContract> StockOrderPresenter<VC> newInstance(
      BISTRulesManager bistRulesManager, Logger logger, SettingsManager settingsManager,
      CompanyManager companyManager, PortfolioManager portfolioManager, UserManager userManager,
      OrderManager orderManager, SymbolManager symbolManager, PriceManager priceManager,
      OrderQuantitytBarProperty orderQuantityBarProperty, DateFormatHelper dateFormatHelper,
      NumberFormatHelper numberFormatHelper) {
    return new StockOrderPresenter<VC>(bistRulesManager, logger, settingsManager, companyManager, portfolioManager, userManager, orderManager, symbolManager, priceManager, orderQuantityBarProperty, dateFormatHelper, numberFormatHelper);
  }
}
