/*
 * Builds OrderCancelPresenter instances for Dagger from an OrderManager provider and a
 * NumberFormatHelper provider. create stores the two providers. Every get() asks each provider
 * once and passes the results to newInstance, so each call returns a new presenter, while sharing
 * of the two dependencies is left to their bindings.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderCancelPresenter_Factory implements Factory<OrderCancelPresenter> {
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public OrderCancelPresenter_Factory(Provider<OrderManager> orderManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  @Override
  public OrderCancelPresenter get() {
    return newInstance(orderManagerProvider.get(), numberFormatHelperProvider.get());
  }

  public static OrderCancelPresenter_Factory create(Provider<OrderManager> orderManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new OrderCancelPresenter_Factory(orderManagerProvider, numberFormatHelperProvider);
  }

  /**
   * Can also be called directly to build a presenter without going through providers.
   */
  public static OrderCancelPresenter newInstance(OrderManager orderManager,
      NumberFormatHelper numberFormatHelper) {
    return new OrderCancelPresenter(orderManager, numberFormatHelper);
  }
}
