/*
 * Builds SymbolPresenter instances on request. The constructor only stores eleven Providers. Each
 * get() call asks every Provider for a value and passes the results to newInstance, which calls
 * the SymbolPresenter constructor. The factory keeps no presenter between calls, so every get()
 * returns a new SymbolPresenter. Whether the injected managers are shared or new each time is
 * decided by the Providers passed in, not by this class. create() wraps the same constructor as a
 * static call.
 */
package com.evrozo.mobileiq.view.symboldetail;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.managers.VersionManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SymbolPresenter_Factory implements Factory<SymbolPresenter> {
  // Each Provider field is set once in the constructor and read only in get(). Nothing is resolved
  // until a presenter is actually requested.
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PriceManager> priceManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<WatchlistManager> watchlistManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<TradeableManager> tradeableManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider;

  // Stores the Providers without calling any of them, so building the factory cannot fail because
  // of a dependency that is not ready yet.
  public SymbolPresenter_Factory(Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<PriceManager> priceManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<WatchlistManager> watchlistManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<TradeableManager> tradeableManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.watchlistManagerProvider = watchlistManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.tradeableManagerProvider = tradeableManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.demoLoginStatusPropertyProvider = demoLoginStatusPropertyProvider;
  }

  // Resolves all eleven dependencies at call time, in the order of the SymbolPresenter
  // constructor's parameter list. If any Provider throws, no presenter is built and the exception
  // reaches the caller.
  @Override
  public SymbolPresenter get() {
    return newInstance(dumrulDatabaseManagerProvider.get(), userManagerProvider.get(), priceManagerProvider.get(), appManagerProvider.get(), numberFormatHelperProvider.get(), watchlistManagerProvider.get(), versionManagerProvider.get(), settingsManagerProvider.get(), tradeableManagerProvider.get(), companyManagerProvider.get(), demoLoginStatusPropertyProvider.get());
  }

  // Static entry point that returns a new factory over the given Providers. It adds no caching, so
  // two calls with the same Providers give two independent factories.
  public static SymbolPresenter_Factory create(Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<PriceManager> priceManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<WatchlistManager> watchlistManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<TradeableManager> tradeableManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
    return new SymbolPresenter_Factory(dumrulDatabaseManagerProvider, userManagerProvider, priceManagerProvider, appManagerProvider, numberFormatHelperProvider, watchlistManagerProvider, versionManagerProvider, settingsManagerProvider, tradeableManagerProvider, companyManagerProvider, demoLoginStatusPropertyProvider);
  }

  // Builds a presenter from dependencies the caller already holds, without Providers. get() also
  // builds through this method, so newInstance is the one spot in this class where the presenter's
  // constructor is called.
  public static SymbolPresenter newInstance(DumrulDatabaseManager dumrulDatabaseManager,
      UserManager userManager, PriceManager priceManager, AppManager appManager,
      NumberFormatHelper numberFormatHelper, WatchlistManager watchlistManager,
      VersionManager versionManager, SettingsManager settingsManager,
      TradeableManager tradeableManager, CompanyManager companyManager,
      DemoLoginStatusProperty demoLoginStatusProperty) {
    return new SymbolPresenter(dumrulDatabaseManager, userManager, priceManager, appManager, numberFormatHelper, watchlistManager, versionManager, settingsManager, tradeableManager, companyManager, demoLoginStatusProperty);
  }
}
