/*
 * Dagger factory for the presenter. It holds one provider per constructor argument, and on each
 * get it asks every provider once and passes the results in constructor order to newInstance,
 * which just calls the constructor. There is no member-injection step, because the presenter takes
 * everything through its constructor. create and newInstance are static shortcuts for building the
 * factory or a presenter directly.
 */
package com.evrozo.mobileiq.view.order.edit.viop;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IQViopOrderModifyPresenter_Factory implements Factory<IQViopOrderModifyPresenter> {
  /**
   * UserManager feeds the presenter's depth licence checks; the other six providers supply what
   * the base presenter constructor takes.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PriceManager> priceManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public IQViopOrderModifyPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PriceManager> priceManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  @Override
  public IQViopOrderModifyPresenter get() {
    // Each call makes a new presenter, so two callers of get receive different instances.
    return newInstance(userManagerProvider.get(), settingsManagerProvider.get(), priceManagerProvider.get(), symbolManagerProvider.get(), orderManagerProvider.get(), dateFormatHelperProvider.get(), numberFormatHelperProvider.get());
  }

  /**
   * Only wraps the seven providers; nothing is fetched until get runs.
   */
  public static IQViopOrderModifyPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PriceManager> priceManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new IQViopOrderModifyPresenter_Factory(userManagerProvider, settingsManagerProvider, priceManagerProvider, symbolManagerProvider, orderManagerProvider, dateFormatHelperProvider, numberFormatHelperProvider);
  }

  /**
   * Argument order matches the presenter constructor: userManager first, then the six base
   * dependencies in the order super receives them.
   */
  public static IQViopOrderModifyPresenter newInstance(UserManager userManager,
      SettingsManager settingsManager, PriceManager priceManager, SymbolManager symbolManager,
      OrderManager orderManager, DateFormatHelper dateFormatHelper,
      NumberFormatHelper numberFormatHelper) {
    return new IQViopOrderModifyPresenter(userManager, settingsManager, priceManager, symbolManager, orderManager, dateFormatHelper, numberFormatHelper);
  }
}
