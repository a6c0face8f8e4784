/*
 * Builds QuickBuySellPresenter instances from three providers: the watchlist manager, the selected
 * watchlist property and the logger. get asks each provider for a value and passes the three
 * values to newInstance, so each get call builds a new presenter.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedWatchListProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickBuySellPresenter_Factory implements Factory<QuickBuySellPresenter> {
  private final Provider<WatchlistManager> watchlistManagerProvider;

  private final Provider<SelectedWatchListProperty> selectedWatchListPropertyProvider;

  private final Provider<Logger> loggerProvider;

  // Only stores the providers; nothing is fetched from them until get runs.
  public QuickBuySellPresenter_Factory(Provider<WatchlistManager> watchlistManagerProvider,
      Provider<SelectedWatchListProperty> selectedWatchListPropertyProvider,
      Provider<Logger> loggerProvider) {
    this.watchlistManagerProvider = watchlistManagerProvider;
    this.selectedWatchListPropertyProvider = selectedWatchListPropertyProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuickBuySellPresenter get() {
    // Providers are asked in constructor parameter order, one value each.
    return newInstance(watchlistManagerProvider.get(), selectedWatchListPropertyProvider.get(), loggerProvider.get());
  }

  // Same as the constructor, offered as a static entry point.
  public static QuickBuySellPresenter_Factory create(
      Provider<WatchlistManager> watchlistManagerProvider,
      Provider<SelectedWatchListProperty> selectedWatchListPropertyProvider,
      Provider<Logger> loggerProvider) {
    return new QuickBuySellPresenter_Factory(watchlistManagerProvider, selectedWatchListPropertyProvider, loggerProvider);
  }

  // Plain constructor call with values already in hand, usable without any providers.
  public static QuickBuySellPresenter newInstance(WatchlistManager watchlistManager,
      SelectedWatchListProperty selectedWatchListProperty, Logger logger) {
    return new QuickBuySellPresenter(watchlistManager, selectedWatchListProperty, logger);
  }
}
