/*
 * Dagger factory that builds OrderCancelCollectiveBusinessView from four providers. Each get()
 * call asks every provider for a value and passes them to newInstance, which calls the injected
 * constructor, so each call yields a new view. create only wraps the providers, and both static
 * methods keep the view holder type parameter generic.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderCancelCollectiveBusinessView_Factory<VH extends OrderCancelCollectiveViewHolder> implements Factory<OrderCancelCollectiveBusinessView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<OrderCancelCollectiveContract.OrderCancelCollectivePresenterContract> presenterProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public OrderCancelCollectiveBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<OrderCancelCollectiveContract.OrderCancelCollectivePresenterContract> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  @Override
  public OrderCancelCollectiveBusinessView<VH> get() {
    // Provider order matches the constructor parameters: view holder, presenter, number formatter,
    // symbol manager.
    return newInstance(viewHolderProvider.get(), presenterProvider.get(), numberFormatHelperProvider.get(), symbolManagerProvider.get());
  }

  public static <VH extends OrderCancelCollectiveViewHolder> OrderCancelCollectiveBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider, Provider<OrderCancelCollectiveContract.OrderCancelCollectivePresenterContract> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider, Provider<SymbolManager> symbolManagerProvider) {
    return new OrderCancelCollectiveBusinessView_Factory<VH>(viewHolderProvider, presenterProvider, numberFormatHelperProvider, symbolManagerProvider);
  }

  public static <VH extends OrderCancelCollectiveViewHolder> OrderCancelCollectiveBusinessView<VH> newInstance(
      VH viewHolder, OrderCancelCollectiveContract.OrderCancelCollectivePresenterContract presenter,
      NumberFormatHelper numberFormatHelper, SymbolManager symbolManager) {
    return new OrderCancelCollectiveBusinessView<VH>(viewHolder, presenter, numberFormatHelper, symbolManager);
  }
}
