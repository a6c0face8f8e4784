/*
 * Abstract view holder for the parked-order list screen that binds a recycler view, a
 * column-changing layout, a column container and four column header text views. Subclasses supply
 * only the resource ids through the abstract getters, so one binding routine serves different
 * layouts. findViews must run before any getter returns a view rather than null.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class ParkOrderListViewHolder extends BusinessViewHolder {

    private MtxRecyclerView mtxRecyclerView;
    private RelativeLayout rlChangingColumn;
    private LinearLayout llColumns;
    private MtxTextView column0;
    private MtxTextView column1;
    private MtxTextView column2;
    private MtxTextView column3;
    /**
     * The four headers in display order, so index 0 through 3 match column0 through column3; the
     * array is built in findViews.
     */
    private MtxTextView[] columns;

    @Override
    public void findViews(View view) {
        // Each lookup casts to the expected widget type, so an id that points at a different view
        // class throws ClassCastException here.
        mtxRecyclerView = (MtxRecyclerView) view.findViewById(getRvParkOrdersId());
        rlChangingColumn = (RelativeLayout) view.findViewById(getRlChangingColumnId());
        llColumns = (LinearLayout) view.findViewById(getLlColumnsId());
        column0 = (MtxTextView) view.findViewById(getColumn0Id());
        column1 = (MtxTextView) view.findViewById(getColumn1Id());
        column2 = (MtxTextView) view.findViewById(getColumn2Id());
        column3 = (MtxTextView) view.findViewById(getColumn3Id());

        // Rebuilt on each findViews call so the array always holds the views from the latest
        // binding.
        columns = new MtxTextView[]{column0, column1, column2, column3};
    }

    protected abstract int getRvParkOrdersId();
    protected abstract int getRlChangingColumnId();
    protected abstract int getLlColumnsId();
    protected abstract int getColumn0Id();
    protected abstract int getColumn1Id();
    protected abstract int getColumn2Id();
    protected abstract int getColumn3Id();


    public MtxTextView getColumn0() {
        return column0;
    }

    public MtxTextView getColumn1() {
        return column1;
    }

    public MtxTextView getColumn2() {
        return column2;
    }

    public MtxTextView getColumn3() {
        return column3;
    }

    public MtxTextView[] getColumns() {
        return columns;
    }

    public MtxRecyclerView getMtxRecyclerView() {
        return mtxRecyclerView;
    }

    public RelativeLayout getRlChangingColumn() {
        return rlChangingColumn;
    }

    public LinearLayout getllColumns() {
        return llColumns;
    }
}
