/*
 * Fills a MarketListFragment's injected fields from five providers. The child fragment injector,
 * logger and event manager go through the base fragment injectors, and versionManager and
 * presenterContract are written straight into this fragment's fields. Each injectMembers call asks
 * every provider for a value again, so whether instances are shared is decided by how each
 * provider is bound.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketListFragment_MembersInjector implements MembersInjector<MarketListFragment> {
    /**
     * The providers are stored in the same order as the constructor and create parameters.
     */
    private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

    private final Provider<VersionManager> versionManagerProvider;

    private final Provider<MarketListContract.MarketListPresenterContract> presenterContractProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public MarketListFragment_MembersInjector(
            Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<FireBaseEventManager> fireBaseEventManagerProvider,
            Provider<VersionManager> versionManagerProvider,
            Provider<MarketListContract.MarketListPresenterContract> presenterContractProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.loggerProvider = loggerProvider;
        this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
        this.versionManagerProvider = versionManagerProvider;
        this.presenterContractProvider = presenterContractProvider;
    }

    /**
     * Static entry point that builds the injector with the same five providers in the same order.
     */
    public static MembersInjector<MarketListFragment> create(
            Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<FireBaseEventManager> fireBaseEventManagerProvider,
            Provider<VersionManager> versionManagerProvider,
            Provider<MarketListContract.MarketListPresenterContract> presenterContractProvider) {
        return new MarketListFragment_MembersInjector(
                childFragmentInjectorProvider,
                loggerProvider,
                fireBaseEventManagerProvider,
                versionManagerProvider,
                presenterContractProvider);
    }

    /**
     * Base class members are injected first, the framework base and then the app base, followed by
     * this fragment's own two fields. Each provider's get is called exactly once per call.
     */
    @Override
    public void injectMembers(MarketListFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
        injectVersionManager(instance, versionManagerProvider.get());
        injectPresenterContract(instance, presenterContractProvider.get());
    }

    /**
     * Assigns the field directly, so versionManager on the fragment must stay non-private and in
     * this package.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.markets.MarketListFragment.versionManager")
    public static void injectVersionManager(MarketListFragment instance, VersionManager versionManager) {
        instance.versionManager = versionManager;
    }

    /**
     * Direct field write like injectVersionManager; the fragment's presenterContract field must
     * keep the same access for this to compile.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.markets.MarketListFragment.presenterContract")
    public static void injectPresenterContract(MarketListFragment instance,
                                               MarketListContract.MarketListPresenterContract presenterContract) {
        instance.presenterContract = presenterContract;
    }
}
