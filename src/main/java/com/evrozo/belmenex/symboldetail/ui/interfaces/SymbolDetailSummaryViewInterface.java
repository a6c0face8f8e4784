/*
 * Contract for a detail summary view: it takes a real-time flag and gives the summary page JSON
 * array and the layout resource for each summary row.
 */
package com.evrozo.belmenex.symboldetail.ui.interfaces;

import androidx.annotation.LayoutRes;

import com.google.gson.JsonArray;
import com.evrozo.mobile.framework.ui.ViewInterface;

public interface SymbolDetailSummaryViewInterface extends ViewInterface {

    void setRealTime(boolean isRealTime);

    public abstract JsonArray getDetailSummaryPageJson();

    @LayoutRes public abstract int getSummaryRowItemLayout();
}
