/*
 * Builds BewareTheseStocksPresenter from two interaction providers. create and the constructor
 * only store the providers. Each get() call asks both providers for a value and passes the values
 * to newInstance, which calls the presenter's constructor with the index-list interaction first
 * and the stock-list interaction second. Each call therefore yields a new presenter.
 */
package com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks;

import com.evrozo.mobileiq.domain.interactions.BewareTheseStockListInteraction;
import com.evrozo.mobileiq.domain.interactions.BistIndexListInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BewareTheseStocksPresenter_Factory implements Factory<BewareTheseStocksPresenter> {
  private final Provider<BistIndexListInteraction> bistIndexListInteractionProvider;

  private final Provider<BewareTheseStockListInteraction> bewareTheseStockListInteractionProvider;

  public BewareTheseStocksPresenter_Factory(
      Provider<BistIndexListInteraction> bistIndexListInteractionProvider,
      Provider<BewareTheseStockListInteraction> bewareTheseStockListInteractionProvider) {
    this.bistIndexListInteractionProvider = bistIndexListInteractionProvider;
    this.bewareTheseStockListInteractionProvider = bewareTheseStockListInteractionProvider;
  }

  @Override
  public BewareTheseStocksPresenter get() {
    // The provider order matches the constructor's parameter order; the two types differ, so
    // swapping them would not compile.
    return newInstance(bistIndexListInteractionProvider.get(), bewareTheseStockListInteractionProvider.get());
  }

  public static BewareTheseStocksPresenter_Factory create(
      Provider<BistIndexListInteraction> bistIndexListInteractionProvider,
      Provider<BewareTheseStockListInteraction> bewareTheseStockListInteractionProvider) {
    return new BewareTheseStocksPresenter_Factory(bistIndexListInteractionProvider, bewareTheseStockListInteractionProvider);
  }

  // Lets a caller build the presenter from instances it already has, with no providers involved.
  public static BewareTheseStocksPresenter newInstance(
      BistIndexListInteraction bistIndexListInteraction,
      BewareTheseStockListInteraction bewareTheseStockListInteraction) {
    return new BewareTheseStocksPresenter(bistIndexListInteraction, bewareTheseStockListInteraction);
  }
}
