/*
 * The resource manager for the summary screen. Subclasses supply the error alert title, which the
 * presenter uses on its failure alerts.
 */
package com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new;

import android.content.Context;

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager;

public abstract class PortfolioSummaryResourceManager extends ResourceManager {
    public PortfolioSummaryResourceManager(Context context) {
        super(context);
    }

    public abstract String getErrorAlertTitle();
}
