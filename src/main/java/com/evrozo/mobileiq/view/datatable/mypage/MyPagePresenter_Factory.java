/*
 * Dagger factory that builds MyPagePresenter from twelve providers, one per constructor parameter.
 * create makes the factory and holds the providers, and get() resolves them and builds a presenter
 * each time it is called. MyPageModule's binding then supplies that presenter as the presenter
 * contract, for instance to MyPageFragment_MembersInjector. newInstance is the only place here
 * that calls the constructor, so get() and any direct caller share the same positional argument
 * order.
 */
package com.evrozo.mobileiq.view.datatable.mypage;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedWatchListProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.BorsaTypeProperty;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.data.properties.SymbolListDataTypeProperty;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.tips.TipsManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyPagePresenter_Factory implements Factory<MyPagePresenter> {
  /**
   * Providers are kept unresolved, so constructing the factory creates none of the managers or
   * properties.
   */
  private final Provider<WatchlistManager> watchlistManagerProvider;

  private final Provider<SelectedWatchListProperty> selectedWatchListPropertyProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<SymbolListDataTypeProperty> symbolListDataTypePropertyProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<TipsManager> tipsManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<BorsaTypeProperty> borsaTypePropertyProvider;

  private final Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider;

  public MyPagePresenter_Factory(Provider<WatchlistManager> watchlistManagerProvider,
      Provider<SelectedWatchListProperty> selectedWatchListPropertyProvider,
      Provider<Logger> loggerProvider, Provider<UserManager> userManagerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<SymbolListDataTypeProperty> symbolListDataTypePropertyProvider,
      Provider<AppManager> appManagerProvider, Provider<TipsManager> tipsManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
    this.watchlistManagerProvider = watchlistManagerProvider;
    this.selectedWatchListPropertyProvider = selectedWatchListPropertyProvider;
    this.loggerProvider = loggerProvider;
    this.userManagerProvider = userManagerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.symbolListDataTypePropertyProvider = symbolListDataTypePropertyProvider;
    this.appManagerProvider = appManagerProvider;
    this.tipsManagerProvider = tipsManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.borsaTypePropertyProvider = borsaTypePropertyProvider;
    this.demoLoginStatusPropertyProvider = demoLoginStatusPropertyProvider;
  }

  /**
   * Each call reads every provider once and builds a new MyPagePresenter. Whether the managers
   * inside are shared between presenters depends on each provider's scope, not on this factory.
   * Each presenter keeps its own pageItems, so two calls yield two independent page lists.
   */
  @Override
  public MyPagePresenter get() {
    return newInstance(watchlistManagerProvider.get(), selectedWatchListPropertyProvider.get(), loggerProvider.get(), userManagerProvider.get(), symbolCacheManagerProvider.get(), symbolListDataTypePropertyProvider.get(), appManagerProvider.get(), tipsManagerProvider.get(), companyManagerProvider.get(), versionManagerProvider.get(), borsaTypePropertyProvider.get(), demoLoginStatusPropertyProvider.get());
  }

  /**
   * Static counterpart of the constructor. Providers are matched by position, so they must be
   * passed in the same order as the constructor's parameters.
   */
  public static MyPagePresenter_Factory create(Provider<WatchlistManager> watchlistManagerProvider,
      Provider<SelectedWatchListProperty> selectedWatchListPropertyProvider,
      Provider<Logger> loggerProvider, Provider<UserManager> userManagerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<SymbolListDataTypeProperty> symbolListDataTypePropertyProvider,
      Provider<AppManager> appManagerProvider, Provider<TipsManager> tipsManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<BorsaTypeProperty> borsaTypePropertyProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
    return new MyPagePresenter_Factory(watchlistManagerProvider, selectedWatchListPropertyProvider, loggerProvider, userManagerProvider, symbolCacheManagerProvider, symbolListDataTypePropertyProvider, appManagerProvider, tipsManagerProvider, companyManagerProvider, versionManagerProvider, borsaTypePropertyProvider, demoLoginStatusPropertyProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without using providers. The
   * argument order mirrors MyPagePresenter's constructor, which starts with watchlistManager and
   * ends with demoLoginStatusProperty.
   */
  public static MyPagePresenter newInstance(WatchlistManager watchlistManager,
      SelectedWatchListProperty selectedWatchListProperty, Logger logger, UserManager userManager,
      SymbolCacheManager symbolCacheManager,
      SymbolListDataTypeProperty symbolListDataTypeProperty, AppManager appManager,
      TipsManager tipsManager, CompanyManager companyManager, VersionManager versionManager,
      BorsaTypeProperty borsaTypeProperty, DemoLoginStatusProperty demoLoginStatusProperty) {
    return new MyPagePresenter(watchlistManager, selectedWatchListProperty, logger, userManager, symbolCacheManager, symbolListDataTypeProperty, appManager, tipsManager, companyManager, versionManager, borsaTypeProperty, demoLoginStatusProperty);
  }
}
