/*
 * Dagger Factory that builds a GeneralBusinessView for a given view-holder type from a view-holder
 * provider and a presenter provider.
 */
package com.evrozo.mobile.mtxtradeui.view.order.general;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralBusinessView_Factory<VH extends GeneralViewHolder> implements Factory<GeneralBusinessView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<GeneralContract.GeneralPresenterContract> presenterProvider;

  public GeneralBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<GeneralContract.GeneralPresenterContract> presenterProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GeneralBusinessView<VH> get() {
    // Each call pulls a value from both providers and builds a new view, so this factory keeps no
    // instance of its own.
    return newInstance(viewHolderProvider.get(), presenterProvider.get());
  }

  public static <VH extends GeneralViewHolder> GeneralBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider,
      Provider<GeneralContract.GeneralPresenterContract> presenterProvider) {
    return new GeneralBusinessView_Factory<VH>(viewHolderProvider, presenterProvider);
  }

  // Builds the view straight from ready arguments without providers; get delegates here.
  public static <VH extends GeneralViewHolder> GeneralBusinessView<VH> newInstance(VH viewHolder,
      GeneralContract.GeneralPresenterContract presenter) {
    return new GeneralBusinessView<VH>(viewHolder, presenter);
  }
}
