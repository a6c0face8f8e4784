/*
 * Tells the MLAAdapterViewHolder base which view ids in a list row hold the price, the two column
 * texts and the chart view; each getter returns one fixed resource id.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

import android.view.View;

import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLAAdapterViewHolder;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class MLAAdapterViewHolderImp extends MLAAdapterViewHolder {

    public MLAAdapterViewHolderImp(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public int getTvPriceId() {
        // These ids are expected in level_analysis_listview_item, the row layout that
        // MLAAdapterImp names.
        return R.id.tvPrice;
    }

    @Override
    public int getTvColumn1Id() {
        return R.id.tvColumn1;
    }

    @Override
    public int getTvColumn2Id() {
        return R.id.tvColumn2;
    }

    @Override
    public int getRwChartViewId() {
        return R.id.rwChartView;
    }

}
