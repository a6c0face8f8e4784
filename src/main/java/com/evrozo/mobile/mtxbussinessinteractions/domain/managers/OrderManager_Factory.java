/*
 * Builds OrderManager instances for Dagger from twenty providers: other managers, order
 * interactions, formatting helpers, two properties, an in-memory cache and a logger. Construction
 * only stores the providers. Each get() call asks every provider once, left to right in
 * constructor order, and passes the results to newInstance, which calls the OrderManager
 * constructor directly. The final provider fields are the only state, so repeated get() calls each
 * build a new OrderManager from whatever the providers return at that moment.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.data.storage.DefaultInMemoryCacheTTL;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PriceListSizeLimitProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetRiskMessageInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCancelInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCreateInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderList40DaysInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderListConditionalInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderModifyInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, this class is also a Provider<OrderManager>, so it can be injected wherever
 * a provider of the manager is needed.
 */
@DaggerGenerated
public final class OrderManager_Factory implements Factory<OrderManager> {
  /**
   * Seven of the providers supply other managers: company, portfolio, order list, app, user,
   * symbol and BIST rules. Each must be resolvable before an OrderManager can be built.
   */
  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<PortfolioManager> portfolioManagerProvider;

  /**
   * The order interactions are spread across the parameter list. The list variants sit third,
   * fourth and twelfth, and create, cancel and modify sit fifth to seventh. Any positional edit
   * must match the OrderManager constructor.
   */
  private final Provider<OrderList40DaysInteraction> orderList40DaysInteractionProvider;

  private final Provider<OrderListInteraction> orderListInteractionProvider;

  private final Provider<OrderCreateInteraction> orderCreateInteractionProvider;

  private final Provider<OrderCancelInteraction> orderCancelInteractionProvider;

  private final Provider<OrderModifyInteraction> orderModifyInteractionProvider;

  private final Provider<GetRiskMessageInteraction> riskMessageInteractionProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * PriceListSizeLimitProperty and SelectedLanguageProperty are injected as property objects, not
   * as plain values, so the factory reads no setting while it builds the manager.
   */
  private final Provider<PriceListSizeLimitProperty> priceListSizeLimitPropertyProvider;

  private final Provider<OrderListConditionalInteraction> orderListConditionalInteractionProvider;

  /**
   * The cache instance is passed through unchanged. Whether separate OrderManager instances share
   * one cache depends on how DefaultInMemoryCacheTTL is bound.
   */
  private final Provider<DefaultInMemoryCacheTTL> defaultInMemoryCacheTTLProvider;

  private final Provider<OrderListManager> orderListManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<BISTRulesManager> bistRulesManagerProvider;

  /**
   * This is the last parameter everywhere, so in get() the logger is resolved after every other
   * dependency.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * Stores the twenty providers with no validation and no calls. A null provider is not caught
   * here; it surfaces only as a NullPointerException in get().
   */
  public OrderManager_Factory(Provider<CompanyManager> companyManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<OrderList40DaysInteraction> orderList40DaysInteractionProvider,
      Provider<OrderListInteraction> orderListInteractionProvider,
      Provider<OrderCreateInteraction> orderCreateInteractionProvider,
      Provider<OrderCancelInteraction> orderCancelInteractionProvider,
      Provider<OrderModifyInteraction> orderModifyInteractionProvider,
      Provider<GetRiskMessageInteraction> riskMessageInteractionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<PriceListSizeLimitProperty> priceListSizeLimitPropertyProvider,
      Provider<OrderListConditionalInteraction> orderListConditionalInteractionProvider,
      Provider<DefaultInMemoryCacheTTL> defaultInMemoryCacheTTLProvider,
      Provider<OrderListManager> orderListManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<BISTRulesManager> bistRulesManagerProvider, Provider<Logger> loggerProvider) {
    this.companyManagerProvider = companyManagerProvider;
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.orderList40DaysInteractionProvider = orderList40DaysInteractionProvider;
    this.orderListInteractionProvider = orderListInteractionProvider;
    this.orderCreateInteractionProvider = orderCreateInteractionProvider;
    this.orderCancelInteractionProvider = orderCancelInteractionProvider;
    this.orderModifyInteractionProvider = orderModifyInteractionProvider;
    this.riskMessageInteractionProvider = riskMessageInteractionProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.priceListSizeLimitPropertyProvider = priceListSizeLimitPropertyProvider;
    this.orderListConditionalInteractionProvider = orderListConditionalInteractionProvider;
    this.defaultInMemoryCacheTTLProvider = defaultInMemoryCacheTTLProvider;
    this.orderListManagerProvider = orderListManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.bistRulesManagerProvider = bistRulesManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OrderManager get() {
    // Arguments are evaluated left to right, so the company manager is resolved first and the
    // logger last. An exception from any provider stops the remaining lookups, and no OrderManager
    // is created.
    return newInstance(companyManagerProvider.get(), portfolioManagerProvider.get(), orderList40DaysInteractionProvider.get(), orderListInteractionProvider.get(), orderCreateInteractionProvider.get(), orderCancelInteractionProvider.get(), orderModifyInteractionProvider.get(), riskMessageInteractionProvider.get(), numberFormatHelperProvider.get(), dateFormatHelperProvider.get(), priceListSizeLimitPropertyProvider.get(), orderListConditionalInteractionProvider.get(), defaultInMemoryCacheTTLProvider.get(), orderListManagerProvider.get(), appManagerProvider.get(), userManagerProvider.get(), selectedLanguagePropertyProvider.get(), symbolManagerProvider.get(), bistRulesManagerProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with an identical parameter order. It adds nothing
   * beyond the constructor.
   */
  public static OrderManager_Factory create(Provider<CompanyManager> companyManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<OrderList40DaysInteraction> orderList40DaysInteractionProvider,
      Provider<OrderListInteraction> orderListInteractionProvider,
      Provider<OrderCreateInteraction> orderCreateInteractionProvider,
      Provider<OrderCancelInteraction> orderCancelInteractionProvider,
      Provider<OrderModifyInteraction> orderModifyInteractionProvider,
      Provider<GetRiskMessageInteraction> riskMessageInteractionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<PriceListSizeLimitProperty> priceListSizeLimitPropertyProvider,
      Provider<OrderListConditionalInteraction> orderListConditionalInteractionProvider,
      Provider<DefaultInMemoryCacheTTL> defaultInMemoryCacheTTLProvider,
      Provider<OrderListManager> orderListManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<BISTRulesManager> bistRulesManagerProvider, Provider<Logger> loggerProvider) {
    return new OrderManager_Factory(companyManagerProvider, portfolioManagerProvider, orderList40DaysInteractionProvider, orderListInteractionProvider, orderCreateInteractionProvider, orderCancelInteractionProvider, orderModifyInteractionProvider, riskMessageInteractionProvider, numberFormatHelperProvider, dateFormatHelperProvider, priceListSizeLimitPropertyProvider, orderListConditionalInteractionProvider, defaultInMemoryCacheTTLProvider, orderListManagerProvider, appManagerProvider, userManagerProvider, selectedLanguagePropertyProvider, symbolManagerProvider, bistRulesManagerProvider, loggerProvider);
  }

  /**
   * Lets code that already holds all twenty dependencies build an OrderManager without providers.
   * The signature mirrors the OrderManager constructor, so a change there needs matching edits
   * here and in get(), create, the constructor and the field list.
   */
  public static OrderManager newInstance(CompanyManager companyManager,
      PortfolioManager portfolioManager, OrderList40DaysInteraction orderList40DaysInteraction,
      OrderListInteraction orderListInteraction, OrderCreateInteraction orderCreateInteraction,
      OrderCancelInteraction orderCancelInteraction, OrderModifyInteraction orderModifyInteraction,
      GetRiskMessageInteraction riskMessageInteraction, NumberFormatHelper numberFormatHelper,
      DateFormatHelper dateFormatHelper, PriceListSizeLimitProperty priceListSizeLimitProperty,
      OrderListConditionalInteraction orderListConditionalInteraction,
      DefaultInMemoryCacheTTL defaultInMemoryCacheTTL, OrderListManager orderListManager,
      AppManager appManager, UserManager userManager,
      SelectedLanguageProperty selectedLanguageProperty, SymbolManager symbolManager,
      BISTRulesManager bistRulesManager, Logger logger) {
    // Positional pass-through: argument k becomes constructor parameter k of OrderManager. For
    // example, orderListManager is the fourteenth argument and fills the fourteenth slot, and
    // logger is the twentieth and last.
    return new OrderManager(companyManager, portfolioManager, orderList40DaysInteraction, orderListInteraction, orderCreateInteraction, orderCancelInteraction, orderModifyInteraction, riskMessageInteraction, numberFormatHelper, dateFormatHelper, priceListSizeLimitProperty, orderListConditionalInteraction, defaultInMemoryCacheTTL, orderListManager, appManager, userManager, selectedLanguageProperty, symbolManager, bistRulesManager, logger);
  }
}
