/*
 * Abstract holder that finds the list screen's widgets by ids supplied through subclass methods.
 * findViews binds the loader, the recycler, the license message and the header container from the
 * root view. updateHeaderView binds the eight column header buttons and the next/previous column
 * buttons from a separate header view. Those ten references stay null until updateHeaderView has
 * run at least once. The getters simply expose whatever was last bound, so callers must refetch
 * them after the header view changes.
 */
package com.evrozo.mobile.mtxformationanalysis.view.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

/**
 * Subclasses own the layout, so every id getter below is abstract and must return an id present in
 * the view passed to the matching bind method.
 */
public abstract class FormationAnalysisViewHolder extends BusinessFragmentViewHolder {

    private MtxLoaderView loaderView;

    private MtxRecyclerView recyclerView;

    private MtxTextView tvPrimeLicenseMessage;

    private View btnPrevColumn;

    private View btnNextColumn;

    private View btnHeaderFormationType;
    private View btnHeaderPeriod;
    private View btnHeaderSymbol;
    private View btnHeaderStatus;
    private View btnHeaderStrength;
    private View btnHeaderMaxLineError;
    private View btnHeaderUpdateDate;
    private View btnHeaderConfirmationDate;

    private ViewGroup vHeaderContainer;

    /**
     * Binds only the views that live under the root. Header and column-arrow views are not found
     * here.
     */
    @Override
    public void findViews(View rootView) {
        loaderView = rootView.findViewById(getLoaderViewId());
        recyclerView = rootView.findViewById(getRecyclerViewId());
        tvPrimeLicenseMessage = rootView.findViewById(getTvPrimeLicenseMessageId());
        vHeaderContainer = rootView.findViewById(getVHeaderContainerId());
    }

    public View getBtnNextColumn() {
        return btnNextColumn;
    }

    public View getBtnPrevColumn() {
        return btnPrevColumn;
    }

    public MtxLoaderView getLoaderView() {
        return loaderView;
    }

    public MtxRecyclerView getMtxRecyclerView() {
        return recyclerView;
    }

    public MtxTextView getTvPrimeLicenseMessage() {
        return tvPrimeLicenseMessage;
    }

    public ViewGroup getVHeaderContainer() {
        return vHeaderContainer;
    }

    public View getBtnHeaderFormationType() {
        return btnHeaderFormationType;
    }

    public View getBtnHeaderPeriod() {
        return btnHeaderPeriod;
    }

    public View getBtnHeaderSymbol() {
        return btnHeaderSymbol;
    }

    public View getBtnHeaderStatus() {
        return btnHeaderStatus;
    }

    public View getBtnHeaderStrength() {
        return btnHeaderStrength;
    }

    public View getBtnHeaderMaxLineError() {
        return btnHeaderMaxLineError;
    }

    public View getBtnHeaderUpdateDate() {
        return btnHeaderUpdateDate;
    }

    public View getBtnHeaderConfirmationDate() {
        return btnHeaderConfirmationDate;
    }

    /**
     * Rebinds every header reference from the given view, replacing the previous header's views.
     * Android's findViewById returns null for an id missing from headerView, so a header layout
     * without a column leaves that getter returning null.
     */
    public void updateHeaderView (View headerView) {
        // Clearing first means none of the eight previous header buttons can survive a rebind,
        // even if a lookup below fails.
        btnHeaderFormationType = null;
        btnHeaderPeriod = null;
        btnHeaderSymbol = null;
        btnHeaderStatus = null;
        btnHeaderStrength = null;
        btnHeaderMaxLineError = null;
        btnHeaderUpdateDate = null;
        btnHeaderConfirmationDate = null;

        btnHeaderFormationType = headerView.findViewById(getBtnHeaderFormationTypeId());
        btnHeaderPeriod = headerView.findViewById(getBtnHeaderPeriodId());
        btnHeaderSymbol = headerView.findViewById(getBtnHeaderSymbolId());
        btnHeaderStatus = headerView.findViewById(getBtnHeaderStatusId());
        btnHeaderStrength = headerView.findViewById(getBtnHeaderStrengthId());
        btnHeaderMaxLineError = headerView.findViewById(getBtnHeaderMaxLineErrorId());
        btnHeaderUpdateDate = headerView.findViewById(getBtnHeaderUpdateDateId());
        btnHeaderConfirmationDate = headerView.findViewById(getBtnHeaderConfirmationDateId());

        // The column arrows are also read from the header view, but they are not cleared
        // beforehand like the buttons above.
        btnNextColumn = headerView.findViewById(getBtnNextColumnId());
        btnPrevColumn = headerView.findViewById(getBtnPrevColumnId());
    }


    @IdRes
    public abstract int getRecyclerViewId();

    @IdRes
    public abstract int getFilterMenuItemId();

    @IdRes
    public abstract int getBtnHeaderFormationTypeId();

    @IdRes
    public abstract int getBtnHeaderPeriodId();

    @IdRes
    public abstract int getBtnHeaderSymbolId();

    @IdRes
    public abstract int getBtnHeaderStatusId();

    @IdRes
    public abstract int getBtnHeaderStrengthId();

    @IdRes
    public abstract int getBtnHeaderMaxLineErrorId();

    @IdRes
    public abstract int getBtnHeaderUpdateDateId();

    @IdRes
    public abstract int getBtnHeaderConfirmationDateId();

    @IdRes
    public abstract int getLoaderViewId();

    @IdRes
    public abstract int getBtnNextColumnId();

    @IdRes
    public abstract int getBtnPrevColumnId();

    @IdRes
    public abstract int getTvPrimeLicenseMessageId();

    @IdRes
    public abstract int getVHeaderContainerId();

}
