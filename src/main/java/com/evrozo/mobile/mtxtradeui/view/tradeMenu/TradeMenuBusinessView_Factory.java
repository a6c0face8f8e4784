/*
 * Builds TradeMenuBusinessView objects for a given view holder type from two providers, one for
 * the holder and one for the presenter.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeMenuBusinessView_Factory<VH extends TradeMenuViewHolder> implements Factory<TradeMenuBusinessView<VH>> {
  private final Provider<VH> holderProvider;

  private final Provider<TradeMenuContract.Presenter> presenterProvider;

  public TradeMenuBusinessView_Factory(Provider<VH> holderProvider,
      Provider<TradeMenuContract.Presenter> presenterProvider) {
    this.holderProvider = holderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TradeMenuBusinessView<VH> get() {
    // Each call takes a holder and a presenter from the providers; whether those are new objects
    // depends on how the providers are bound.
    return newInstance(holderProvider.get(), presenterProvider.get());
  }

  public static <VH extends TradeMenuViewHolder> TradeMenuBusinessView_Factory<VH> create(
      Provider<VH> holderProvider, Provider<TradeMenuContract.Presenter> presenterProvider) {
    return new TradeMenuBusinessView_Factory<VH>(holderProvider, presenterProvider);
  }

  /**
   * Builds the view directly from objects already in hand, without providers.
   */
  public static <VH extends TradeMenuViewHolder> TradeMenuBusinessView<VH> newInstance(
      VH holder, TradeMenuContract.Presenter presenter) {
    return new TradeMenuBusinessView<VH>(holder, presenter);
  }
}
