/*
 * Portfolio summary presenter that injects itself from the application's component as it is
 * constructed, so no outside injector has to build it.
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryPresenter;
import com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class PortfolioSummaryPresenterImpl
        extends PortfolioSummaryPresenter<PortfolioSummaryViewContract, PortfolioSummaryResourceManagerImpl> {

    public PortfolioSummaryPresenterImpl() {
        // BaseIqApplication's app component must already exist. Each new presenter builds a fresh
        // subcomponent, and the presenter's fields are filled by the time the constructor returns.
        BaseIqApplication.getAppComponent()
                .portfolioSummaryComponent()
                .build()
                .inject(PortfolioSummaryPresenterImpl.this);
    }
}
