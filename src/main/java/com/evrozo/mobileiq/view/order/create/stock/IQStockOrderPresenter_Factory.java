/*
 * Builds IQStockOrderPresenter instances for Dagger from twelve Providers, one per presenter
 * constructor argument. create and the constructor only store the Providers. Each get call asks
 * every Provider for a value, in the presenter's parameter order, and hands the values to
 * newInstance, which calls the presenter constructor directly. newInstance can also be called on
 * its own with ready-made values, skipping the Providers. The factory keeps no state beyond its
 * final Provider fields, so one factory can serve any number of get calls.
 */
package com.evrozo.mobileiq.view.order.create.stock;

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

/**
 * Each get returns a new presenter. Whether the managers and helpers inside two presenters are
 * shared depends only on what the injected Providers return, not on this class.
 */
@DaggerGenerated
public final class IQStockOrderPresenter_Factory implements Factory<IQStockOrderPresenter> {
  /**
   * There are twelve Provider fields, set once in the constructor and never reassigned. None is
   * checked for null here, so a null Provider fails only when get reaches it.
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
   * The constructor only stores the Providers and calls none of them, so building the factory
   * creates no dependency yet.
   */
  public IQStockOrderPresenter_Factory(Provider<BISTRulesManager> bistRulesManagerProvider,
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
  public IQStockOrderPresenter get() {
    // Java evaluates arguments left to right, so the Providers are queried in declaration order,
    // from the BIST rules manager to the number format helper. If one Provider throws, the later
    // ones are never queried and the presenter constructor never runs.
    return newInstance(bistRulesManagerProvider.get(), loggerProvider.get(), settingsManagerProvider.get(), companyManagerProvider.get(), portfolioManagerProvider.get(), userManagerProvider.get(), orderManagerProvider.get(), symbolManagerProvider.get(), priceManagerProvider.get(), orderQuantityBarPropertyProvider.get(), dateFormatHelperProvider.get(), numberFormatHelperProvider.get());
  }

  /**
   * This returns a new factory on every call, unlike the shared-instance create of the view holder
   * factories, because this factory must carry the Providers it is given.
   */
  public static IQStockOrderPresenter_Factory create(
      Provider<BISTRulesManager> bistRulesManagerProvider, Provider<Logger> loggerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<OrderManager> orderManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<PriceManager> priceManagerProvider,
      Provider<OrderQuantitytBarProperty> orderQuantityBarPropertyProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new IQStockOrderPresenter_Factory(bistRulesManagerProvider, loggerProvider, settingsManagerProvider, companyManagerProvider, portfolioManagerProvider, userManagerProvider, orderManagerProvider, symbolManagerProvider, priceManagerProvider, orderQuantityBarPropertyProvider, dateFormatHelperProvider, numberFormatHelperProvider);
  }

  /**
   * This builds the presenter from concrete values with no Provider involved. Because get
   * delegates here, a change to the presenter constructor's parameters has to be mirrored in this
   * signature, in get and in create.
   */
  public static IQStockOrderPresenter newInstance(BISTRulesManager bistRulesManager, Logger logger,
      SettingsManager settingsManager, CompanyManager companyManager,
      PortfolioManager portfolioManager, UserManager userManager, OrderManager orderManager,
      SymbolManager symbolManager, PriceManager priceManager,
      OrderQuantitytBarProperty orderQuantityBarProperty, DateFormatHelper dateFormatHelper,
      NumberFormatHelper numberFormatHelper) {
    return new IQStockOrderPresenter(bistRulesManager, logger, settingsManager, companyManager, portfolioManager, userManager, orderManager, symbolManager, priceManager, orderQuantityBarProperty, dateFormatHelper, numberFormatHelper);
  }
}
