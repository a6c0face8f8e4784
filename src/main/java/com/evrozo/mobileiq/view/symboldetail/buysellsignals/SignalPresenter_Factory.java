/*
 * Builds SignalPresenter instances from three interaction providers. `get` asks each provider for
 * a fresh dependency on every call and passes them to `newInstance`. `create` only wraps the
 * providers, and `newInstance` calls the presenter's constructor directly.
 */
package com.evrozo.mobileiq.view.symboldetail.buysellsignals;

import com.evrozo.mobileiq.domain.interactions.BistIndexListInteraction;
import com.evrozo.mobileiq.domain.interactions.SignalBuyListInteraction;
import com.evrozo.mobileiq.domain.interactions.SignalSellListInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignalPresenter_Factory implements Factory<SignalPresenter> {
  private final Provider<BistIndexListInteraction> bistIndexListInteractionProvider;

  private final Provider<SignalBuyListInteraction> signalBuyListInteractionProvider;

  private final Provider<SignalSellListInteraction> signalSellListInteractionProvider;

  public SignalPresenter_Factory(
      Provider<BistIndexListInteraction> bistIndexListInteractionProvider,
      Provider<SignalBuyListInteraction> signalBuyListInteractionProvider,
      Provider<SignalSellListInteraction> signalSellListInteractionProvider) {
    this.bistIndexListInteractionProvider = bistIndexListInteractionProvider;
    this.signalBuyListInteractionProvider = signalBuyListInteractionProvider;
    this.signalSellListInteractionProvider = signalSellListInteractionProvider;
  }

  @Override
  public SignalPresenter get() {
    // Calls each provider once per `get`, so providers that return new objects give each presenter
    // its own interactions.
    return newInstance(bistIndexListInteractionProvider.get(), signalBuyListInteractionProvider.get(), signalSellListInteractionProvider.get());
  }

  // Static factory that stores the providers and fetches nothing yet.
  public static SignalPresenter_Factory create(
      Provider<BistIndexListInteraction> bistIndexListInteractionProvider,
      Provider<SignalBuyListInteraction> signalBuyListInteractionProvider,
      Provider<SignalSellListInteraction> signalSellListInteractionProvider) {
    return new SignalPresenter_Factory(bistIndexListInteractionProvider, signalBuyListInteractionProvider, signalSellListInteractionProvider);
  }

  // Passes its arguments straight to the presenter constructor, in the same order.
  public static SignalPresenter newInstance(BistIndexListInteraction bistIndexListInteraction,
      SignalBuyListInteraction signalBuyListInteraction,
      SignalSellListInteraction signalSellListInteraction) {
    return new SignalPresenter(bistIndexListInteraction, signalBuyListInteraction, signalSellListInteraction);
  }
}
