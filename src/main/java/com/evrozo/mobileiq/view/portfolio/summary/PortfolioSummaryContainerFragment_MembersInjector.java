/*
 * Fills the injectable fields of a PortfolioSummaryContainerFragment from four providers.
 * injectMembers sets the inherited framework child-fragment injector first, then the logger and
 * event manager declared in the app's BaseFragment, and last the fragment's own tradeMenuManager
 * field. The providers are stored when the injector is built and resolved only when injectMembers
 * runs.
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioSummaryContainerFragment_MembersInjector implements MembersInjector<PortfolioSummaryContainerFragment> {

    /**
     * Static entry point that does the same as the public constructor; no provider is resolved at
     * this point.
     */
    public static MembersInjector<PortfolioSummaryContainerFragment> create(
            Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<FireBaseEventManager> fireBaseEventManagerProvider,
            Provider<TradeMenuManager> tradeMenuManagerProvider
    ) {
        return new PortfolioSummaryContainerFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, tradeMenuManagerProvider);
    }

    /**
     * All four providers are final and set once, and get() is called on each of them again on
     * every injectMembers call.
     */
    private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;
    private final Provider<TradeMenuManager> tradeMenuManagerProvider;

    public PortfolioSummaryContainerFragment_MembersInjector(
            Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<FireBaseEventManager> fireBaseEventManagerProvider,
            Provider<TradeMenuManager> tradeMenuManagerProvider
    ) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider; this.loggerProvider = loggerProvider; this.fireBaseEventManagerProvider = fireBaseEventManagerProvider; this.tradeMenuManagerProvider = tradeMenuManagerProvider;
    }

    @Override
    public void injectMembers(PortfolioSummaryContainerFragment instance) {
        // Inherited fields are set before the subclass field, and each step uses the static helper
        // of the class that declares that field.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
        com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, this.fireBaseEventManagerProvider.get());
        injectTradeMenuManager(instance, this.tradeMenuManagerProvider.get());
    }

    /**
     * The annotation records which field this method fills. The direct assignment needs
     * tradeMenuManager to stay visible to this class inside the same package.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.view.portfolio.summary.PortfolioSummaryContainerFragment.tradeMenuManager")
    public static void injectTradeMenuManager(PortfolioSummaryContainerFragment instance, TradeMenuManager tradeMenuManager) {
        instance.tradeMenuManager = tradeMenuManager;
    }
}
