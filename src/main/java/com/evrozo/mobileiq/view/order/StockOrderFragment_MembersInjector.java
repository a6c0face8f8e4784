/*
 * Fills the injectable fields of a StockOrderFragment from twelve Providers received at
 * construction. injectMembers first sets the members that belong to the two base fragment classes:
 * the child fragment injector, then the logger and Firebase event manager. It then sets the
 * fragment's own fields through the static inject methods, calling get() once on each Provider per
 * injection. Each static method writes one field and can also be called on its own. Two separate
 * Providers supply a FireBaseEventManager, one for the base class field and one for the fragment's
 * own field.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.create.stock.IQStockOrderBusinessView;
import com.evrozo.mobileiq.view.tips.TipsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StockOrderFragment_MembersInjector implements MembersInjector<StockOrderFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector;

  private final Provider<Logger> loggerProvider;

  /**
   * Feeds the base class's Firebase field. It is kept apart from fireBaseEventManagerProvider, so
   * the two fields can receive different instances.
   */
  private final Provider<FireBaseEventManager> baseFireBaseEventManagerProvider;

  private final Provider<IQStockOrderBusinessView> stockOrderBusinessViewProvider;

  private final Provider<ParkOrderContract.ParkOrderPresenterContract> parkOrderPresenterContractProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TipsManager> tipsManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  /**
   * Only stores the Providers. No dependency is resolved until injectMembers runs.
   */
  public StockOrderFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
      Provider<IQStockOrderBusinessView> stockOrderBusinessViewProvider,
      Provider<ParkOrderContract.ParkOrderPresenterContract> parkOrderPresenterContractProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<TipsManager> tipsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.loggerProvider = loggerProvider;
    this.baseFireBaseEventManagerProvider = baseFireBaseEventManagerProvider;
    this.stockOrderBusinessViewProvider = stockOrderBusinessViewProvider;
    this.parkOrderPresenterContractProvider = parkOrderPresenterContractProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.tipsManagerProvider = tipsManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  /**
   * Parameters must stay in the constructor's order. Two of them share the type
   * Provider<FireBaseEventManager>, so swapping the base and own Firebase providers would still
   * compile but fill the wrong fields.
   */
  public static MembersInjector<StockOrderFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
      Provider<IQStockOrderBusinessView> stockOrderBusinessViewProvider,
      Provider<ParkOrderContract.ParkOrderPresenterContract> parkOrderPresenterContractProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<TipsManager> tipsManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new StockOrderFragment_MembersInjector(childFragmentInjector, loggerProvider, baseFireBaseEventManagerProvider, stockOrderBusinessViewProvider, parkOrderPresenterContractProvider, tradeMenuManagerProvider, userManagerProvider, tipsManagerProvider, appManagerProvider, fireBaseEventManagerProvider, portfolioManagerProvider, numberFormatHelperProvider);
  }

  /**
   * Base class members are injected before the fragment's own, so the inherited fields are set
   * first. Every field is assigned on each call, so calling this again replaces all twelve values.
   */
  @Override
  public void injectMembers(StockOrderFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    // Fully qualified because the simple name BaseFragment_MembersInjector is already imported for
    // the framework base class used on the line above.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, baseFireBaseEventManagerProvider.get());
    // From here on, only fields declared on StockOrderFragment itself are set.
    injectOrderBusinessView(instance, stockOrderBusinessViewProvider.get());
    injectPresenter(instance, parkOrderPresenterContractProvider.get());
    injectTradeMenuManager(instance, tradeMenuManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectTipsManager(instance, tipsManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPortfolioManager(instance, portfolioManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  /**
   * Names the field this method writes. Because the method assigns it directly, the field must
   * stay visible to this class in the same package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.StockOrderFragment.orderBusinessView")
  public static void injectOrderBusinessView(StockOrderFragment instance,
      IQStockOrderBusinessView stockOrderBusinessView) {
    // Plain assignment with no null check, so whatever the Provider returned is stored as is.
    instance.orderBusinessView = stockOrderBusinessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.StockOrderFragment.presenter")
  public static void injectPresenter(StockOrderFragment instance,
      ParkOrderContract.ParkOrderPresenterContract parkOrderPresenterContract) {
    // The presenter field is typed as ParkOrderPresenterContract. StockOrderModule binds that
    // interface to ParkOrderPresenter.
    instance.presenter = parkOrderPresenterContract;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.StockOrderFragment.tradeMenuManager")
  public static void injectTradeMenuManager(StockOrderFragment instance,
      TradeMenuManager tradeMenuManager) {
    instance.tradeMenuManager = tradeMenuManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.StockOrderFragment.userManager")
  public static void injectUserManager(StockOrderFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.StockOrderFragment.tipsManager")
  public static void injectTipsManager(StockOrderFragment instance, TipsManager tipsManager) {
    instance.tipsManager = tipsManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.StockOrderFragment.appManager")
  public static void injectAppManager(StockOrderFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.StockOrderFragment.fireBaseEventManager")
  public static void injectFireBaseEventManager(StockOrderFragment instance,
      FireBaseEventManager fireBaseEventManager) {
    // Sets the fragment's own Firebase field, distinct from the base class field filled earlier in
    // injectMembers.
    instance.fireBaseEventManager = fireBaseEventManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.StockOrderFragment.portfolioManager")
  public static void injectPortfolioManager(StockOrderFragment instance,
      PortfolioManager portfolioManager) {
    instance.portfolioManager = portfolioManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.StockOrderFragment.numberFormatHelper")
  public static void injectNumberFormatHelper(StockOrderFragment instance,
      NumberFormatHelper numberFormatHelper) {
    // Last step of injectMembers, so once it returns every injectable field on the fragment has
    // been assigned.
    instance.numberFormatHelper = numberFormatHelper;
  }
}
