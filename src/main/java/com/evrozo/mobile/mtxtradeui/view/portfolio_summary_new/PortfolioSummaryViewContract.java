/*
 * The callbacks the presenter uses to drive the screen: a summary for a time type, the limit
 * information, and a loader shown during a request and hidden on success or error.
 */
package com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;
import com.evrozo.mobile.mtxtradeui.data.PortfolioLimitInformation;
import com.evrozo.mobile.mtxtradeui.data.PortfolioSummaryItem;
import com.evrozo.mobile.mtxtradeui.data.TimeType;

public interface PortfolioSummaryViewContract extends BusinessFragmentContract {
    void setPortfolioLimitInformation(PortfolioLimitInformation limitInformation);

    /**
     * The time type is passed together with its item so the view can label the values it shows.
     */
    void setPortfolioSummary(TimeType timeType, PortfolioSummaryItem item);

    void showLoader();

    void hideLoader();
}
