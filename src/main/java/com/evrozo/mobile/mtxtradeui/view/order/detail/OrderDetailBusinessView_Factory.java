/*
 * Dagger Factory that builds OrderDetailBusinessView for any view holder type VH. get pulls a view
 * holder and a presenter from the two providers on every call and passes them to newInstance,
 * which only calls the constructor. create wraps the given providers in a new factory each time.
 */
package com.evrozo.mobile.mtxtradeui.view.order.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailBusinessView_Factory<VH extends OrderDetailViewHolder> implements Factory<OrderDetailBusinessView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<OrderDetailContract.OrderDetailPresenterContract> presenterProvider;

  public OrderDetailBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<OrderDetailContract.OrderDetailPresenterContract> presenterProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderDetailBusinessView<VH> get() {
    // Both providers are asked again on each call, so whether the holder or the presenter is
    // shared depends on how they are scoped.
    return newInstance(viewHolderProvider.get(), presenterProvider.get());
  }

  public static <VH extends OrderDetailViewHolder> OrderDetailBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider,
      Provider<OrderDetailContract.OrderDetailPresenterContract> presenterProvider) {
    return new OrderDetailBusinessView_Factory<VH>(viewHolderProvider, presenterProvider);
  }

  public static <VH extends OrderDetailViewHolder> OrderDetailBusinessView<VH> newInstance(
      VH viewHolder, OrderDetailContract.OrderDetailPresenterContract presenter) {
    return new OrderDetailBusinessView<VH>(viewHolder, presenter);
  }
}
