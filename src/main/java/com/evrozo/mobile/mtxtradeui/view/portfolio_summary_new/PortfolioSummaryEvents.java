/*
 * A marker for the portfolio summary screen's events. It adds nothing to ViewEvents.
 */
package com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new;

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents;

public interface PortfolioSummaryEvents extends ViewEvents {
}
