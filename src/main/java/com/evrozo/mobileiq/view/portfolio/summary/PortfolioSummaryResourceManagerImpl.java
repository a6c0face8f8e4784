/*
 * Supplies portfolio summary strings from this app's resources. It is built by injection from a
 * Context that is passed to the superclass.
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import android.content.Context;

import com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryResourceManager;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class PortfolioSummaryResourceManagerImpl extends PortfolioSummaryResourceManager {

    @Inject
    public PortfolioSummaryResourceManagerImpl(Context context) {
        super(context);
    }

    /**
     * The error dialog title is the app's generic error string, resolved through getContext().
     */
    @Override
    public String getErrorAlertTitle() { return getContext().getString(R.string.dialog_title_error); }
}
