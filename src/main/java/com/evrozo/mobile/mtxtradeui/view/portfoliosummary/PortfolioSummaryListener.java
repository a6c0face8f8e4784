/*
 * The host supplies two things: the layout resource for summary rows and the handling of load
 * errors.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliosummary;

import androidx.annotation.LayoutRes;

import com.evrozo.mobile.framework.domain.InteractionException;

public interface PortfolioSummaryListener {
    @LayoutRes
    int getAdapterLayoutRes();

    void presenterError(InteractionException exception);
}
