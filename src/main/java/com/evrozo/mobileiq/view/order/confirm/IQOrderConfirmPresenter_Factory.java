/*
 * Dagger factory for IQOrderConfirmPresenter that holds one provider per constructor argument. On
 * each request it pulls all five values and passes them to the constructor in the order the
 * constructor declares them. The presenter then hands the same order manager and number formatter
 * instances to its base class and to its own fields.
 */
package com.evrozo.mobileiq.view.order.confirm;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BISTRulesManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IQOrderConfirmPresenter_Factory implements Factory<IQOrderConfirmPresenter> {
  /**
   * Providers are kept instead of values, so each get() resolves its dependencies anew at call
   * time.
   */
  private final Provider<BISTRulesManager> bistRulesManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public IQOrderConfirmPresenter_Factory(Provider<BISTRulesManager> bistRulesManagerProvider,
      Provider<OrderManager> orderManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.bistRulesManagerProvider = bistRulesManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  @Override
  public IQOrderConfirmPresenter get() {
    // The argument order matches the presenter constructor; all five types differ, so a mismatch
    // fails at compile time and not at run time.
    return newInstance(bistRulesManagerProvider.get(), orderManagerProvider.get(), symbolManagerProvider.get(), numberFormatHelperProvider.get(), dateFormatHelperProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory constructs no dependency.
   */
  public static IQOrderConfirmPresenter_Factory create(
      Provider<BISTRulesManager> bistRulesManagerProvider,
      Provider<OrderManager> orderManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new IQOrderConfirmPresenter_Factory(bistRulesManagerProvider, orderManagerProvider, symbolManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five dependencies.
   */
  public static IQOrderConfirmPresenter newInstance(BISTRulesManager bistRulesManager,
      OrderManager orderManager, SymbolManager symbolManager,
      NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper) {
    return new IQOrderConfirmPresenter(bistRulesManager, orderManager, symbolManager, numberFormatHelper, dateFormatHelper);
  }
}
