/*
 * Dagger factory for the generic report view. It holds providers for the view holder and the
 * presenter; each get() pulls a value from both and passes them to newInstance, which calls the
 * package-private constructor.
 */
package com.evrozo.mobile.mtxtradeui.view.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionReportBusinessView_Factory<VH extends TransactionReportViewHolder>
    implements Factory<TransactionReportBusinessView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<TransactionReportContract.TransactionReportPresenterContract> presenterProvider;

  public TransactionReportBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<TransactionReportContract.TransactionReportPresenterContract> presenterProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransactionReportBusinessView<VH> get() {
    // The providers are queried on every call, so whether the view holder or presenter is shared
    // depends on how they are bound.
    return newInstance(viewHolderProvider.get(), presenterProvider.get());
  }

  // Returns a new factory around the given providers each time; there is no shared instance here.
  public static <VH extends TransactionReportViewHolder> TransactionReportBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider,
      Provider<TransactionReportContract.TransactionReportPresenterContract> presenterProvider) {
    return new TransactionReportBusinessView_Factory<VH>(viewHolderProvider, presenterProvider);
  }

  public static <VH extends TransactionReportViewHolder> TransactionReportBusinessView<VH> newInstance(
      VH viewHolder, TransactionReportContract.TransactionReportPresenterContract presenter) {
    return new TransactionReportBusinessView<VH>(viewHolder, presenter);
  }
}
