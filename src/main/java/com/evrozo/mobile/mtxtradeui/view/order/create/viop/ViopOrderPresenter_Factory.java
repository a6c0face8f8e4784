/*
 * Dagger-generated factory that builds a ViopOrderPresenter, parameterised by its view type VC. It
 * keeps thirteen providers: managers, a logger, a database manager, the quantity-bar property and
 * two format helpers. get() pulls one value from each provider and hands them to newInstance,
 * which calls the presenter constructor. VC is erased at runtime, so this single factory class
 * serves whatever view type the component binds.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.viop;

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
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViopOrderPresenter_Factory<VC extends ViopOrderContract.ViopOrderViewContract> implements
        Factory<ViopOrderPresenter<VC>> {
  /**
   * There is one provider per constructor dependency, kept in the same order as the presenter
   * constructor's parameters. None is called until get() runs.
   */
  private final Provider<BISTRulesManager> rulesManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DumrulDatabaseManager> databaseManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<PriceManager> priceManagerProvider;

  private final Provider<OrderQuantitytBarProperty> quantityBarPropertyProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  /**
   * Stores the providers only. A null provider is not rejected here; it fails with a
   * NullPointerException later, when get() calls it.
   */
  public ViopOrderPresenter_Factory(Provider<BISTRulesManager> rulesManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> databaseManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<PriceManager> priceManagerProvider,
      Provider<OrderQuantitytBarProperty> quantityBarPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.rulesManagerProvider = rulesManagerProvider;
    this.loggerProvider = loggerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.quantityBarPropertyProvider = quantityBarPropertyProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  /**
   * Mirrors the constructor. The explicit <VC> carries the caller's view type into the new
   * factory, so get() returns a presenter typed for that view.
   */
  public static <VC extends ViopOrderContract.ViopOrderViewContract> ViopOrderPresenter_Factory<VC> create(
      Provider<BISTRulesManager> rulesManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> databaseManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<PriceManager> priceManagerProvider,
      Provider<OrderQuantitytBarProperty> quantityBarPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new ViopOrderPresenter_Factory<VC>(rulesManagerProvider, loggerProvider, databaseManagerProvider, settingsManagerProvider, companyManagerProvider, portfolioManagerProvider, userManagerProvider, orderManagerProvider, symbolManagerProvider, priceManagerProvider, quantityBarPropertyProvider, dateFormatHelperProvider, numberFormatHelperProvider);
  }

  /**
   * Builds a presenter from values that are already resolved. get() delegates here, and code that
   * already holds all thirteen dependencies can call it directly without providers.
   */
  public static <VC extends ViopOrderContract.ViopOrderViewContract> ViopOrderPresenter<VC> newInstance(
      BISTRulesManager rulesManager, Logger logger, DumrulDatabaseManager databaseManager,
      SettingsManager settingsManager, CompanyManager companyManager,
      PortfolioManager portfolioManager, UserManager userManager, OrderManager orderManager,
      SymbolManager symbolManager, PriceManager priceManager,
      OrderQuantitytBarProperty quantityBarProperty, DateFormatHelper dateFormatHelper,
      NumberFormatHelper numberFormatHelper) {
    return new ViopOrderPresenter<VC>(rulesManager, logger, databaseManager, settingsManager, companyManager, portfolioManager, userManager, orderManager, symbolManager, priceManager, quantityBarProperty, dateFormatHelper, numberFormatHelper);
  }

  @Override
  public ViopOrderPresenter<VC> get() {
    // Every call resolves all thirteen providers from left to right and creates a new presenter.
    // If any provider throws, no presenter is built and the exception propagates. Whether the
    // managers and helpers are shared across presenters depends on their bindings, not on this
    // factory.
    return newInstance(rulesManagerProvider.get(), loggerProvider.get(), databaseManagerProvider.get(), settingsManagerProvider.get(), companyManagerProvider.get(), portfolioManagerProvider.get(), userManagerProvider.get(), orderManagerProvider.get(), symbolManagerProvider.get(), priceManagerProvider.get(), quantityBarPropertyProvider.get(), dateFormatHelperProvider.get(), numberFormatHelperProvider.get());
  }
}
