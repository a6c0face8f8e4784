/*
 * Builds ReportPresenter instances for injection. get() takes a TradeMenuManager from the stored
 * provider and passes it to newInstance, which calls the @Inject constructor.
 */
package com.evrozo.mobileiq.view.report;

import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportPresenter_Factory implements Factory<ReportPresenter> {

    public static ReportPresenter_Factory create(Provider<TradeMenuManager> tradeMenuManagerProvider) {
        return new ReportPresenter_Factory(tradeMenuManagerProvider);
    }

    private final Provider<TradeMenuManager> tradeMenuManagerProvider;

    public ReportPresenter_Factory(Provider<TradeMenuManager> tradeMenuManagerProvider) {
        this.tradeMenuManagerProvider = tradeMenuManagerProvider;
    }

    @Override
    public ReportPresenter get() {
        return newInstance(this.tradeMenuManagerProvider.get());
    }

    public static ReportPresenter newInstance(TradeMenuManager tradeMenuManager) {
        return new ReportPresenter(tradeMenuManager);
    }
}
