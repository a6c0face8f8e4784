/*
 * Supplies the base view holder with the id of the frame that holds the chart, and offers an empty
 * injectable constructor so Dagger can create it.
 */
package com.evrozo.mobileiq.view.ndchart;

import com.evrozo.mobileiq.R;
import com.belmenex.mtxcharts.view.veldefen.MtxNDChartViewHolder;

import javax.inject.Inject;

public class AppNdChartViewHolder extends MtxNDChartViewHolder {

    @Inject
    public AppNdChartViewHolder() {
    }

    @Override
    protected int getChartHolderId() {
        return R.id.fl_chart_container;
    }
}
