/*
 * Builds PortfolioSummaryResourceManagerImpl instances for injection. get() takes a Context from
 * the stored provider and hands it to newInstance, which calls the @Inject constructor.
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioSummaryResourceManagerImpl_Factory
        implements Factory<PortfolioSummaryResourceManagerImpl> {

    public static PortfolioSummaryResourceManagerImpl_Factory create(
            Provider<Context> contextProvider
    ) {
        return new PortfolioSummaryResourceManagerImpl_Factory(contextProvider);
    }

    private final Provider<Context> contextProvider;

    public PortfolioSummaryResourceManagerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PortfolioSummaryResourceManagerImpl get() {
        return newInstance(this.contextProvider.get());
    }

    public static PortfolioSummaryResourceManagerImpl newInstance(Context context) {
        return new PortfolioSummaryResourceManagerImpl(context);
    }
}
