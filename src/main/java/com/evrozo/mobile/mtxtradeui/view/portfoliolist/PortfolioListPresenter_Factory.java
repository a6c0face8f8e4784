/*
 * Supplies PortfolioListPresenter instances to a Dagger graph. The factory holds one Provider per
 * constructor argument, and on each get() it pulls a value from every provider and passes them in
 * constructor order. create wraps the providers, and newInstance builds a presenter directly from
 * ready values without any provider. Whether successive presenters share dependency objects
 * depends on how the providers are scoped, not on this class.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.WatchListPortfolioProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter of its own, so each get() call returns a new presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioListPresenter_Factory implements Factory<PortfolioListPresenter> {
  // Providers are stored in the same order as the presenter's constructor parameters, and get()
  // forwards them in that order.
  private final Provider<PortfolioManager> portfolioManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<ColumnSortListManager> columnSortListManagerProvider;

  private final Provider<WatchListPortfolioProperty> watchListPortfolioPropertyProvider;

  public PortfolioListPresenter_Factory(
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<ColumnSortListManager> columnSortListManagerProvider,
      Provider<WatchListPortfolioProperty> watchListPortfolioPropertyProvider) {
    this.portfolioManagerProvider = portfolioManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.columnSortListManagerProvider = columnSortListManagerProvider;
    this.watchListPortfolioPropertyProvider = watchListPortfolioPropertyProvider;
  }

  @Override
  public PortfolioListPresenter get() {
    // Each provider is queried here, when get() runs, not when the factory is built, so
    // dependencies are resolved per presenter.
    return newInstance(portfolioManagerProvider.get(), companyManagerProvider.get(), userManagerProvider.get(), settingsManagerProvider.get(), symbolManagerProvider.get(), storageManagerProvider.get(), numberFormatHelperProvider.get(), columnSortListManagerProvider.get(), watchListPortfolioPropertyProvider.get());
  }

  // Does the same as the constructor and caches nothing, so each call yields a separate factory.
  public static PortfolioListPresenter_Factory create(
      Provider<PortfolioManager> portfolioManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<ColumnSortListManager> columnSortListManagerProvider,
      Provider<WatchListPortfolioProperty> watchListPortfolioPropertyProvider) {
    return new PortfolioListPresenter_Factory(portfolioManagerProvider, companyManagerProvider, userManagerProvider, settingsManagerProvider, symbolManagerProvider, storageManagerProvider, numberFormatHelperProvider, columnSortListManagerProvider, watchListPortfolioPropertyProvider);
  }

  // Lets code that already holds the dependencies build a presenter; get() also goes through it,
  // so both paths construct the presenter the same way.
  public static PortfolioListPresenter newInstance(PortfolioManager portfolioManager,
      CompanyManager companyManager, UserManager userManager, SettingsManager settingsManager,
      SymbolManager symbolManager, StorageManager storageManager,
      NumberFormatHelper numberFormatHelper, ColumnSortListManager columnSortListManager,
      WatchListPortfolioProperty watchListPortfolioProperty) {
    return new PortfolioListPresenter(portfolioManager, companyManager, userManager, settingsManager, symbolManager, storageManager, numberFormatHelper, columnSortListManager, watchListPortfolioProperty);
  }
}
