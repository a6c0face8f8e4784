/*
 * Dagger factory that builds the presenter from one Provider per constructor dependency. Each
 * get() call asks every provider for a value and passes them, in constructor order, to
 * newInstance, so each call yields a new presenter. The static create and newInstance methods let
 * callers build the factory or the presenter directly without an instance.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderCancelCollectivePresenter_Factory implements Factory<OrderCancelCollectivePresenter> {
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<PriceManager> priceManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public OrderCancelCollectivePresenter_Factory(Provider<OrderManager> orderManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<PriceManager> priceManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  /**
   * Asks each provider for a value at call time rather than caching one, so a scoped or unscoped
   * provider decides whether instances are shared.
   */
  @Override
  public OrderCancelCollectivePresenter get() {
    return newInstance(orderManagerProvider.get(), numberFormatHelperProvider.get(), priceManagerProvider.get(), companyManagerProvider.get());
  }

  /**
   * Wraps the four providers in a new factory. No provider is queried until get() is called.
   */
  public static OrderCancelCollectivePresenter_Factory create(
      Provider<OrderManager> orderManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<PriceManager> priceManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new OrderCancelCollectivePresenter_Factory(orderManagerProvider, numberFormatHelperProvider, priceManagerProvider, companyManagerProvider);
  }

  /**
   * Calls the injected constructor directly with already resolved dependencies.
   */
  public static OrderCancelCollectivePresenter newInstance(OrderManager orderManager,
      NumberFormatHelper numberFormatHelper, PriceManager priceManager,
      CompanyManager companyManager) {
    return new OrderCancelCollectivePresenter(orderManager, numberFormatHelper, priceManager, companyManager);
  }
}
