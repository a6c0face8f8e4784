/*
 * View holder for the confirmation screen that reuses the base holder. It only supplies the
 * resource IDs of the after-hours market and session views, and the base uses these IDs to find
 * the views in this layout.
 */
package com.evrozo.mobileiq.view.order.confirm;

import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmViewHolder;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class IQOrderConfirmViewHolder extends OrderConfirmViewHolder {

    @Inject
    public IQOrderConfirmViewHolder() {
    }

    @Override
    protected int getTvAfterHoursMarketId() {
        return R.id.tv_viop_after_hours;
    }

    @Override
    protected int getTvAfterHoursSessionId() {
        return R.id.tv_viop_after_hours_session_desc;
    }

    @Override
    protected int getVAfterHoursMarketId() {
        return R.id.v_viop_after_hours;
    }

    @Override
    protected int getVAfterHoursSessionId() {
        return R.id.v_viop_after_hours_session;
    }
}
