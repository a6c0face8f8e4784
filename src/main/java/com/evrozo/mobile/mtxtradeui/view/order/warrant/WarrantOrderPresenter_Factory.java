/*
 * Builds WarrantOrderPresenter instances from eleven providers: a service instance manager, seven
 * domain managers (portfolio, company, price, symbol, order, user, settings), the number and date
 * format helpers, and a logger. create stores the providers unresolved. Each get resolves all
 * eleven and hands them to newInstance, which calls the presenter constructor positionally. Unlike
 * the view factory, this one is not generic and takes no view among its inputs.
 */
package com.evrozo.mobile.mtxtradeui.view.order.warrant;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.ServiceInstanceManager;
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
public final class WarrantOrderPresenter_Factory implements Factory<WarrantOrderPresenter> {
  /**
   * Held unresolved; each provider is asked for a value only inside get.
   */
  private final Provider<ServiceInstanceManager> serviceInstanceManagerProvider;

  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<PriceManager> priceManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  /**
   * The date helper follows the number helper and comes before SettingsManager in every argument
   * list here. The constructor, create and newInstance must all keep this order.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Every parameter has a different type, so putting two arguments in the wrong order fails to
   * compile instead of silently wiring the wrong dependency.
   */
  public WarrantOrderPresenter_Factory(Provider<ServiceInstanceManager> serviceInstanceManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<PriceManager> priceManagerProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<OrderManager> orderManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<Logger> loggerProvider) {
    this.serviceInstanceManagerProvider = serviceInstanceManagerProvider;
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Only wraps the eleven providers; nothing is resolved or built until get is called.
   */
  public static WarrantOrderPresenter_Factory create(
      Provider<ServiceInstanceManager> serviceInstanceManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<PriceManager> priceManagerProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<OrderManager> orderManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<Logger> loggerProvider) {
    return new WarrantOrderPresenter_Factory(serviceInstanceManagerProvider, portfolioManagerProvider, companyManagerProvider, priceManagerProvider, symbolManagerProvider, orderManagerProvider, userManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, settingsManagerProvider, loggerProvider);
  }

  /**
   * Lets a caller that already holds the eleven dependencies build a presenter without providers,
   * passing them straight to the constructor in the same order.
   */
  public static WarrantOrderPresenter newInstance(ServiceInstanceManager serviceInstanceManager,
      PortfolioManager portfolioManager, CompanyManager companyManager, PriceManager priceManager,
      SymbolManager symbolManager, OrderManager orderManager, UserManager userManager,
      NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper,
      SettingsManager settingsManager, Logger logger) {
    return new WarrantOrderPresenter(serviceInstanceManager, portfolioManager, companyManager, priceManager, symbolManager, orderManager, userManager, numberFormatHelper, dateFormatHelper, settingsManager, logger);
  }

  @Override
  public WarrantOrderPresenter get() {
    // Resolves every provider on each call and constructs a new presenter each time. Whether the
    // managers underneath are shared depends on how their providers are scoped.
    return newInstance(serviceInstanceManagerProvider.get(), portfolioManagerProvider.get(), companyManagerProvider.get(), priceManagerProvider.get(), symbolManagerProvider.get(), orderManagerProvider.get(), userManagerProvider.get(), numberFormatHelperProvider.get(), dateFormatHelperProvider.get(), settingsManagerProvider.get(), loggerProvider.get());
  }
}
