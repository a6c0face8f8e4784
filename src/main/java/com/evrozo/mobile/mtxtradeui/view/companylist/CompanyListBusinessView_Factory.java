/*
 * Dagger factory for the generic company list view. It keeps providers for the view holder and the
 * presenter; get resolves both and hands them to newInstance, which calls the injected
 * constructor. The type parameter lets the same factory build views over any CompanyListViewHolder
 * subclass.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyListBusinessView_Factory<VH extends CompanyListViewHolder> implements Factory<CompanyListBusinessView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<CompanyListContract.CompanyListPresenterContract> presenterProvider;

  public CompanyListBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<CompanyListContract.CompanyListPresenterContract> presenterProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  // A new view is built on every call, with a view holder and a presenter taken from the providers
  // at that moment.
  @Override
  public CompanyListBusinessView<VH> get() {
    return newInstance(viewHolderProvider.get(), presenterProvider.get());
  }

  public static <VH extends CompanyListViewHolder> CompanyListBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider,
      Provider<CompanyListContract.CompanyListPresenterContract> presenterProvider) {
    return new CompanyListBusinessView_Factory<VH>(viewHolderProvider, presenterProvider);
  }

  public static <VH extends CompanyListViewHolder> CompanyListBusinessView<VH> newInstance(
      VH viewHolder, CompanyListContract.CompanyListPresenterContract presenter) {
    return new CompanyListBusinessView<VH>(viewHolder, presenter);
  }
}
