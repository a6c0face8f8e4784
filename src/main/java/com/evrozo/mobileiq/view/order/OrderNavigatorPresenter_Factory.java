/*
 * Dagger-generated factory that builds OrderNavigatorPresenter from four providers, one for each
 * constructor argument. get() asks every provider for a value on each call and passes the values
 * to newInstance, so each call returns a new presenter whose collaborators are whatever those
 * providers supply. create wraps a set of providers in a new factory, and newInstance calls the
 * constructor directly for callers that already hold the dependencies.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderNavigatorPresenter_Factory implements Factory<OrderNavigatorPresenter> {
  /**
   * Stored unresolved; nothing is fetched from any provider until get() runs.
   */
  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<PriceManager> priceManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public OrderNavigatorPresenter_Factory(Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<PriceManager> priceManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  @Override
  public OrderNavigatorPresenter get() {
    // Arguments follow the constructor's parameter order: format helper, company manager, price
    // manager, symbol manager.
    return newInstance(numberFormatHelperProvider.get(), companyManagerProvider.get(), priceManagerProvider.get(), symbolManagerProvider.get());
  }

  public static OrderNavigatorPresenter_Factory create(
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<PriceManager> priceManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new OrderNavigatorPresenter_Factory(numberFormatHelperProvider, companyManagerProvider, priceManagerProvider, symbolManagerProvider);
  }

  public static OrderNavigatorPresenter newInstance(NumberFormatHelper numberFormatHelper,
      CompanyManager companyManager, PriceManager priceManager, SymbolManager symbolManager) {
    return new OrderNavigatorPresenter(numberFormatHelper, companyManager, priceManager, symbolManager);
  }
}
