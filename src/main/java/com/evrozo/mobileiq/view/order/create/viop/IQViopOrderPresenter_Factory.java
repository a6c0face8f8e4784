/*
 * Builds IQViopOrderPresenter instances for Dagger from thirteen Providers, matching the presenter
 * constructor. Unlike the stock presenter's constructor, this one also takes a
 * DumrulDatabaseManager in third place. create and the constructor only store the Providers. get
 * asks each Provider for a value and passes the values to newInstance, which calls the presenter
 * constructor. Nothing else is kept, so one factory can serve repeated get calls, each of which
 * builds a fresh presenter.
 */
package com.evrozo.mobileiq.view.order.create.viop;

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

/**
 * Whether two presenters built here share their managers and helpers is decided by the Providers
 * passed in, not by this class.
 */
@DaggerGenerated
public final class IQViopOrderPresenter_Factory implements Factory<IQViopOrderPresenter> {
  /**
   * There is one final Provider field per constructor argument, in the same order. A null Provider
   * fails only once get calls it.
   */
  private final Provider<BISTRulesManager> bistRulesManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This is the third Provider. Its position must match the third constructor parameter of
   * IQViopOrderPresenter, which the presenter passes straight to its base class.
   */
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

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
   * Storing the Providers calls none of them, so no dependency is created until the first get.
   */
  public IQViopOrderPresenter_Factory(Provider<BISTRulesManager> bistRulesManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<OrderManager> orderManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<PriceManager> priceManagerProvider,
      Provider<OrderQuantitytBarProperty> orderQuantityBarPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.bistRulesManagerProvider = bistRulesManagerProvider;
    this.loggerProvider = loggerProvider;
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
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
  public IQViopOrderPresenter get() {
    // Java evaluates arguments left to right, so the Providers are queried from the BIST rules
    // manager through the number format helper. If one throws, the later ones are never queried
    // and no presenter is built.
    return newInstance(bistRulesManagerProvider.get(), loggerProvider.get(), dumrulDatabaseManagerProvider.get(), settingsManagerProvider.get(), companyManagerProvider.get(), portfolioManagerProvider.get(), userManagerProvider.get(), orderManagerProvider.get(), symbolManagerProvider.get(), priceManagerProvider.get(), orderQuantityBarPropertyProvider.get(), dateFormatHelperProvider.get(), numberFormatHelperProvider.get());
  }

  /**
   * This returns a new factory on each call. Unlike the view holder factories, it cannot reuse one
   * shared instance, because it must carry the Providers it is given.
   */
  public static IQViopOrderPresenter_Factory create(
      Provider<BISTRulesManager> bistRulesManagerProvider, Provider<Logger> loggerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<OrderManager> orderManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<PriceManager> priceManagerProvider,
      Provider<OrderQuantitytBarProperty> orderQuantityBarPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new IQViopOrderPresenter_Factory(bistRulesManagerProvider, loggerProvider, dumrulDatabaseManagerProvider, settingsManagerProvider, companyManagerProvider, portfolioManagerProvider, userManagerProvider, orderManagerProvider, symbolManagerProvider, priceManagerProvider, orderQuantityBarPropertyProvider, dateFormatHelperProvider, numberFormatHelperProvider);
  }

  /**
   * newInstance can be called directly with ready values to skip the Providers. Adding, removing
   * or reordering a presenter constructor parameter means changing this signature, get and create
   * together.
   */
  public static IQViopOrderPresenter newInstance(BISTRulesManager bistRulesManager, Logger logger,
      DumrulDatabaseManager dumrulDatabaseManager, SettingsManager settingsManager,
      CompanyManager companyManager, PortfolioManager portfolioManager, UserManager userManager,
      OrderManager orderManager, SymbolManager symbolManager, PriceManager priceManager,
      OrderQuantitytBarProperty orderQuantityBarProperty, DateFormatHelper dateFormatHelper,
      NumberFormatHelper numberFormatHelper) {
    return new IQViopOrderPresenter(bistRulesManager, logger, dumrulDatabaseManager, settingsManager, companyManager, portfolioManager, userManager, orderManager, symbolManager, priceManager, orderQuantityBarProperty, dateFormatHelper, numberFormatHelper);
  }
}
