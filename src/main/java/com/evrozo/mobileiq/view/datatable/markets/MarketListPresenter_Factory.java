/*
 * Creates MarketListPresenter instances from seven providers, one for each constructor dependency.
 * get resolves every provider anew on each call and passes the results to newInstance, which calls
 * the constructor. Whether callers share a presenter therefore depends on how this factory is
 * bound, not on the factory itself. create and newInstance are static helpers for building the
 * factory and the presenter respectively.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.data.properties.SymbolListDataTypeProperty;
import com.evrozo.mobileiq.managers.VersionManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketListPresenter_Factory implements Factory<MarketListPresenter> {
    /**
     * One provider per presenter constructor parameter, in the same order as that constructor.
     */
    private final Provider<WatchlistManager> watchlistManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

    private final Provider<SymbolManager> symbolManagerProvider;

    private final Provider<SymbolListDataTypeProperty> listTypePropertyProvider;

    private final Provider<VersionManager> versionManagerProvider;

    private final Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider;

    /**
     * Stores the providers only; no dependency is resolved until get is called.
     */
    public MarketListPresenter_Factory(Provider<WatchlistManager> watchlistManagerProvider,
                                       Provider<UserManager> userManagerProvider,
                                       Provider<SymbolCacheManager> symbolCacheManagerProvider,
                                       Provider<SymbolManager> symbolManagerProvider,
                                       Provider<SymbolListDataTypeProperty> listTypePropertyProvider,
                                       Provider<VersionManager> versionManagerProvider,
                                       Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
        this.watchlistManagerProvider = watchlistManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.symbolCacheManagerProvider = symbolCacheManagerProvider;
        this.symbolManagerProvider = symbolManagerProvider;
        this.listTypePropertyProvider = listTypePropertyProvider;
        this.versionManagerProvider = versionManagerProvider;
        this.demoLoginStatusPropertyProvider = demoLoginStatusPropertyProvider;
    }

    /**
     * Calls each provider's get once, in constructor parameter order, so each call returns a new
     * presenter built from whatever the providers return at that moment.
     */
    @Override
    public MarketListPresenter get() {
        return newInstance(
                watchlistManagerProvider.get(),
                userManagerProvider.get(),
                symbolCacheManagerProvider.get(),
                symbolManagerProvider.get(),
                listTypePropertyProvider.get(),
                versionManagerProvider.get(),
                demoLoginStatusPropertyProvider.get());
    }

    /**
     * Static shortcut for the constructor; the argument order must match the presenter's
     * parameters.
     */
    public static MarketListPresenter_Factory create(Provider<WatchlistManager> watchlistManagerProvider,
                                                     Provider<UserManager> userManagerProvider,
                                                     Provider<SymbolCacheManager> symbolCacheManagerProvider,
                                                     Provider<SymbolManager> symbolManagerProvider,
                                                     Provider<SymbolListDataTypeProperty> listTypePropertyProvider,
                                                     Provider<VersionManager> versionManagerProvider,
                                                     Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
        return new MarketListPresenter_Factory(
                watchlistManagerProvider,
                userManagerProvider,
                symbolCacheManagerProvider,
                symbolManagerProvider,
                listTypePropertyProvider,
                versionManagerProvider,
                demoLoginStatusPropertyProvider);
    }

    /**
     * Builds a presenter from dependencies that are already resolved, with no providers involved,
     * passing them in the order the presenter constructor declares.
     */
    public static MarketListPresenter newInstance(WatchlistManager watchlistManager,
                                                  UserManager userManager,
                                                  SymbolCacheManager symbolCacheManager,
                                                  SymbolManager symbolManager,
                                                  SymbolListDataTypeProperty listTypeProperty,
                                                  VersionManager versionManager,
                                                  DemoLoginStatusProperty demoLoginStatusProperty) {
        return new MarketListPresenter(
                watchlistManager,
                userManager,
                symbolCacheManager,
                symbolManager,
                listTypeProperty,
                versionManager,
                demoLoginStatusProperty);
    }
}
