/*
 * Dagger factory for the presenter. It holds one provider for each constructor argument, and get()
 * asks each provider for a value and passes the values in constructor order to newInstance. create
 * wraps seven providers in a new factory, and newInstance calls the constructor directly. Unlike
 * the view's factory, it has no member injection step.
 */
package com.evrozo.mobileiq.view.order.edit.stock;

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
public final class IQStockOrderModifyPresenter_Factory implements Factory<IQStockOrderModifyPresenter> {
  /**
   * Provider order here matches the constructor's parameter order, with the user manager first.
   * The constructor, create and get must keep that order in step.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PriceManager> priceManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public IQStockOrderModifyPresenter_Factory(Provider<UserManager> userManagerProvider,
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
  public IQStockOrderModifyPresenter get() {
    // Every get() builds a new presenter from fresh provider values, so any sharing with the view
    // depends on how the presenter is bound.
    return newInstance(userManagerProvider.get(), settingsManagerProvider.get(), priceManagerProvider.get(), symbolManagerProvider.get(), orderManagerProvider.get(), dateFormatHelperProvider.get(), numberFormatHelperProvider.get());
  }

  public static IQStockOrderModifyPresenter_Factory create(
      Provider<UserManager> userManagerProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<PriceManager> priceManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new IQStockOrderModifyPresenter_Factory(userManagerProvider, settingsManagerProvider, priceManagerProvider, symbolManagerProvider, orderManagerProvider, dateFormatHelperProvider, numberFormatHelperProvider);
  }

  /**
   * The constructor creates its own main-looper handler, so the caller needs no thread setup.
   */
  public static IQStockOrderModifyPresenter newInstance(UserManager userManager,
      SettingsManager settingsManager, PriceManager priceManager, SymbolManager symbolManager,
      OrderManager orderManager, DateFormatHelper dateFormatHelper,
      NumberFormatHelper numberFormatHelper) {
    return new IQStockOrderModifyPresenter(userManager, settingsManager, priceManager, symbolManager, orderManager, dateFormatHelper, numberFormatHelper);
  }
}
