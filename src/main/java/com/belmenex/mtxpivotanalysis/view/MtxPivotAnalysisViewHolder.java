/*
 * Abstract holder for the pivot screen's ten widgets: seven value texts, an empty page text, the
 * zone row container and the data area. findViews looks each one up by an id that a subclass
 * supplies, and the view reads them through the getters. A getter returns null when the layout has
 * no view with that id, which is why the view checks before using most of them.
 */
package com.belmenex.mtxpivotanalysis.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class MtxPivotAnalysisViewHolder extends BusinessViewHolder {

    /**
     * All of these stay null until findViews runs.
     */
    private MtxTextView tvPivotValue;
    private MtxTextView tvSupportOne;
    private MtxTextView tvSupportTwo;
    private MtxTextView tvSupportThree;
    private MtxTextView tvResistanceOne;
    private MtxTextView tvResistanceTwo;
    private MtxTextView tvResistanceThree;
    private MtxTextView tvEmptyPage;
    private LinearLayout llInfoContainer;
    private LinearLayout llPivotData;


    /**
     * Each id hook maps one widget to the subclass's layout.
     */
    @IdRes
    protected abstract int tvPivotValueId();

    @IdRes
    protected abstract int tvEmptyPageId();

    @IdRes
    protected abstract int tvSupportOneId();

    @IdRes
    protected abstract int tvSupportTwoId();

    @IdRes
    protected abstract int tvSupportThreeId();

    @IdRes
    protected abstract int tvResistanceOneId();

    @IdRes
    protected abstract int tvResistanceTwoId();

    @IdRes
    protected abstract int tvResistanceThreeId();

    @IdRes
    protected abstract int llInfoContainerId();

    @IdRes
    protected abstract int llPivotDataId();

    public MtxPivotAnalysisViewHolder() {
    }

    /**
     * findViewById infers its type from each field, so a view of another type at one of these ids
     * throws ClassCastException when assigned.
     */
    @Override
    public void findViews(View _view) {
        tvPivotValue = _view.findViewById(tvPivotValueId());
        tvEmptyPage = _view.findViewById(tvEmptyPageId());
        tvSupportOne = _view.findViewById(tvSupportOneId());
        tvSupportTwo = _view.findViewById(tvSupportTwoId());
        tvSupportThree = _view.findViewById(tvSupportThreeId());
        tvResistanceOne = _view.findViewById(tvResistanceOneId());
        tvResistanceTwo = _view.findViewById(tvResistanceTwoId());
        tvResistanceThree = _view.findViewById(tvResistanceThreeId());
        llInfoContainer = _view.findViewById(llInfoContainerId());
        llPivotData = _view.findViewById(llPivotDataId());
    }

    /**
     * Holds the zone row that setPivotData rebuilds.
     */
    public LinearLayout getLlInfoContainer() {
        return llInfoContainer;
    }

    /**
     * Shown when a symbol is selected and hidden in favour of the empty page otherwise.
     */
    public LinearLayout getLlPivotData() {
        return llPivotData;
    }

    public MtxTextView getTvEmptyPage() {
        return tvEmptyPage;
    }

    public MtxTextView getTvPivotValue() {
        return tvPivotValue;
    }

    public MtxTextView getTvResistanceOne() {
        return tvResistanceOne;
    }

    public MtxTextView getTvResistanceThree() {
        return tvResistanceThree;
    }

    public MtxTextView getTvResistanceTwo() {
        return tvResistanceTwo;
    }

    public MtxTextView getTvSupportOne() {
        return tvSupportOne;
    }

    public MtxTextView getTvSupportThree() {
        return tvSupportThree;
    }

    public MtxTextView getTvSupportTwo() {
        return tvSupportTwo;
    }
}
