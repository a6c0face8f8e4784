/*
 * View holder for the Viop order form that only supplies the ids of the four after-hours views to
 * the base class: the session button, the checkbox, the session description and the container.
 */
package com.evrozo.mobileiq.view.order.create.viop;

import com.evrozo.mobile.mtxtradeui.view.order.create.viop.ViopOrderViewHolder;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class IQViopOrderViewHolder extends ViopOrderViewHolder {

    @Inject
    public IQViopOrderViewHolder() {
    }


    @Override
    protected int getAfterHoursSessionButtonId() {
        return R.id.btn_viop_after_hours_session;
    }

    @Override
    protected int getAfterHoursMarketsCheckBoxId() {
        return R.id.cb_viop_after_hours;
    }

    @Override
    protected int getAfterHoursSessionDescId() {
        return R.id.tv_viop_after_hours_session_desc;
    }

    @Override
    protected int getAfterHoursMarketsViewId() {
        return R.id.v_viop_after_hours;
    }
}
