/*
 * Dagger Factory that builds QuickBuySellPresenter from ten providers, one for each constructor
 * dependency. Each get() pulls a value from every provider and constructs a new presenter. Whether
 * presenters share managers therefore depends on how each provider is scoped, not on this class.
 * create only wraps the providers, and newInstance calls the constructor directly for callers that
 * already hold the dependencies.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickBuySellPresenter_Factory implements Factory<QuickBuySellPresenter> {
  /**
   * One provider per constructor parameter, held so that every get() can ask them again.
   */
  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<PriceManager> priceManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<TradeableManager> tradeableManagerProvider;

  /**
   * Parameters follow the presenter constructor's order: company manager and language property
   * first, tradeable manager last. Swapping two providers of different types would not compile,
   * but the order has to stay in step with newInstance.
   */
  public QuickBuySellPresenter_Factory(Provider<CompanyManager> companyManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<Logger> loggerProvider, Provider<PortfolioManager> portfolioManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<OrderManager> orderManagerProvider,
      Provider<PriceManager> priceManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<TradeableManager> tradeableManagerProvider) {
    this.companyManagerProvider = companyManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.loggerProvider = loggerProvider;
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.tradeableManagerProvider = tradeableManagerProvider;
  }

  /**
   * Produces a new presenter on each call; nothing is cached in this factory.
   */
  @Override
  public QuickBuySellPresenter get() {
    // Arguments are passed in the constructor's order, so the language property comes second and
    // the logger third.
    return newInstance(companyManagerProvider.get(), selectedLanguagePropertyProvider.get(), loggerProvider.get(), portfolioManagerProvider.get(), userManagerProvider.get(), orderManagerProvider.get(), priceManagerProvider.get(), symbolManagerProvider.get(), numberFormatHelperProvider.get(), tradeableManagerProvider.get());
  }

  /**
   * Static entry point that stores the given providers in a new factory; no provider is called
   * until get().
   */
  public static QuickBuySellPresenter_Factory create(
      Provider<CompanyManager> companyManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<Logger> loggerProvider, Provider<PortfolioManager> portfolioManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<OrderManager> orderManagerProvider,
      Provider<PriceManager> priceManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<TradeableManager> tradeableManagerProvider) {
    return new QuickBuySellPresenter_Factory(companyManagerProvider, selectedLanguagePropertyProvider, loggerProvider, portfolioManagerProvider, userManagerProvider, orderManagerProvider, priceManagerProvider, symbolManagerProvider, numberFormatHelperProvider, tradeableManagerProvider);
  }

  /**
   * Builds the presenter without providers. The argument list mirrors the constructor exactly, so
   * a change to the constructor's parameters must be repeated here.
   */
  public static QuickBuySellPresenter newInstance(CompanyManager companyManager,
      SelectedLanguageProperty languageProperty, Logger logger, PortfolioManager portfolioManager,
      UserManager userManager, OrderManager orderManager, PriceManager priceManager,
      SymbolManager symbolManager, NumberFormatHelper numberFormatHelper,
      TradeableManager tradeableManager) {
    return new QuickBuySellPresenter(companyManager, languageProperty, logger, portfolioManager, userManager, orderManager, priceManager, symbolManager, numberFormatHelper, tradeableManager);
  }
}
