/*
 * Supplies the MLAAdapter base with this app's row layout and a matching view holder, and passes
 * the number format helper straight to the base constructor.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

import android.view.View;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLAAdapter;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class MLAAdapterImp extends MLAAdapter<MLAAdapterViewHolderImp> {

    public MLAAdapterImp(@NotNull NumberFormatHelper numberFormatHelper) {
        super(numberFormatHelper);
    }

    @Override
    public int getLayoutByView() {
        return R.layout.level_analysis_listview_item;
    }

    @Override
    public @NotNull MLAAdapterViewHolderImp createViewHolderForView(@NotNull View view) {
        // Each row view gets an MLAAdapterViewHolderImp, so the base finds the row's widgets
        // through that holder's id getters.
        return new MLAAdapterViewHolderImp(view);
    }

}
