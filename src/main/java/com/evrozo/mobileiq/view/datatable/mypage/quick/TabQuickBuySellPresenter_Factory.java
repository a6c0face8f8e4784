/*
 * Dagger Factory that builds TabQuickBuySellPresenter from four providers, one per constructor
 * argument. Each get call asks every provider for a value and passes the values to newInstance, so
 * the factory itself keeps no presenter between calls. create and the constructor take the
 * providers in the presenter constructor's argument order.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.TabQuickBuySellListProperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabQuickBuySellPresenter_Factory implements Factory<TabQuickBuySellPresenter> {
  private final Provider<WatchlistManager> watchlistManagerProvider;

  private final Provider<TabQuickBuySellListProperty> tabQuickBuySellListPropertyProvider;

  private final Provider<TradeableManager> tradeableManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  // Only stores the providers; they are first asked for values in get.
  public TabQuickBuySellPresenter_Factory(Provider<WatchlistManager> watchlistManagerProvider,
      Provider<TabQuickBuySellListProperty> tabQuickBuySellListPropertyProvider,
      Provider<TradeableManager> tradeableManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.watchlistManagerProvider = watchlistManagerProvider;
    this.tabQuickBuySellListPropertyProvider = tabQuickBuySellListPropertyProvider;
    this.tradeableManagerProvider = tradeableManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  @Override
  public TabQuickBuySellPresenter get() {
    // Returns a new presenter on each call; the managers inside may still be shared if their
    // providers return the same objects.
    return newInstance(watchlistManagerProvider.get(), tabQuickBuySellListPropertyProvider.get(), tradeableManagerProvider.get(), symbolManagerProvider.get());
  }

  public static TabQuickBuySellPresenter_Factory create(
      Provider<WatchlistManager> watchlistManagerProvider,
      Provider<TabQuickBuySellListProperty> tabQuickBuySellListPropertyProvider,
      Provider<TradeableManager> tradeableManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new TabQuickBuySellPresenter_Factory(watchlistManagerProvider, tabQuickBuySellListPropertyProvider, tradeableManagerProvider, symbolManagerProvider);
  }

  // Calls the @Inject constructor directly, so a presenter can be built from already resolved
  // dependencies without any providers.
  public static TabQuickBuySellPresenter newInstance(WatchlistManager watchlistManager,
      TabQuickBuySellListProperty tabQuickBuySellListProperty,
      TradeableManager tradeableManager, SymbolManager symbolManager) {
    return new TabQuickBuySellPresenter(watchlistManager, tabQuickBuySellListProperty, tradeableManager, symbolManager);
  }
}
