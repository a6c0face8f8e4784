/*
 * Dagger factory that builds WatchlistManager from six providers. get() pulls one value from each
 * provider at call time and passes them to newInstance, which calls the constructor directly;
 * create only wraps the providers in a new factory. Whether two get() calls share dependencies
 * depends on how the providers are scoped, not on this class.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedWatchListProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.WatchListPortfolioProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ModifyWatchlistInteraction;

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
public final class WatchlistManager_Factory implements Factory<WatchlistManager> {
  // Providers are held instead of their values, so no dependency is resolved until get() runs.
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ModifyWatchlistInteraction> modifyInteractionProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<SelectedWatchListProperty> selectedWatchListPropertyProvider;

  private final Provider<WatchListPortfolioProperty> portfolioPropertyProvider;

  public WatchlistManager_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ModifyWatchlistInteraction> modifyInteractionProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<SelectedWatchListProperty> selectedWatchListPropertyProvider,
      Provider<WatchListPortfolioProperty> portfolioPropertyProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.modifyInteractionProvider = modifyInteractionProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.selectedWatchListPropertyProvider = selectedWatchListPropertyProvider;
    this.portfolioPropertyProvider = portfolioPropertyProvider;
  }

  @Override
  public WatchlistManager get() {
    // Arguments follow the constructor's parameter order, in which modifyInteraction comes before
    // symbolManager. All six types differ, so a constructor change not mirrored here and in
    // newInstance fails to compile rather than mixing up arguments.
    return newInstance(appManagerProvider.get(), userManagerProvider.get(), modifyInteractionProvider.get(), symbolManagerProvider.get(), selectedWatchListPropertyProvider.get(), portfolioPropertyProvider.get());
  }

  // Static entry point that wires the factory; it behaves the same as the constructor.
  public static WatchlistManager_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ModifyWatchlistInteraction> modifyInteractionProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<SelectedWatchListProperty> selectedWatchListPropertyProvider,
      Provider<WatchListPortfolioProperty> portfolioPropertyProvider) {
    return new WatchlistManager_Factory(appManagerProvider, userManagerProvider, modifyInteractionProvider, symbolManagerProvider, selectedWatchListPropertyProvider, portfolioPropertyProvider);
  }

  // Builds a manager from ready values without providers, bypassing any provider scoping.
  public static WatchlistManager newInstance(AppManager appManager, UserManager userManager,
      ModifyWatchlistInteraction modifyInteraction, SymbolManager symbolManager,
      SelectedWatchListProperty selectedWatchListProperty,
      WatchListPortfolioProperty portfolioProperty) {
    return new WatchlistManager(appManager, userManager, modifyInteraction, symbolManager, selectedWatchListProperty, portfolioProperty);
  }
}
