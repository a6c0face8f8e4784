/*
 * Holds the container the chart is placed in, found by an id that subclasses supply;
 * getChartHolder returns null until findViews has run.
 */
package com.belmenex.mtxcharts.view.veldefen;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;

public abstract class MtxNDChartViewHolder extends BusinessViewHolder {

    private ViewGroup chartHolder;

    @IdRes
    protected abstract int getChartHolderId();

    @Override
    public void findViews(View view) {
        chartHolder = view.findViewById(getChartHolderId());
    }

    public ViewGroup getChartHolder() {
        return chartHolder;
    }
}
