/*
 * Keeps references to the widgets of a formation-analysis filter screen so other code can read and
 * wire them without repeated lookups. A subclass supplies every resource id through the abstract
 * getters. `findViews` resolves each id once against the inflated content view and stores the
 * result, and the public getters hand those stored references out. The widgets fall into six
 * labelled selectors (a text view paired with a clickable view each), two numeric entry fields and
 * a loader. Every getter returns null until `findViews` has run.
 */
package com.evrozo.mobile.mtxformationanalysis.view.filter;

import android.view.View;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class FormationAnalysisFilterViewHolder extends BusinessFragmentViewHolder {
    private MtxTextView tvExchange;
    private MtxTextView tvSymbol;
    private MtxTextView tvPeriod;
    private MtxTextView tvFormationType;
    private MtxTextView tvSize;
    private MtxTextView tvStatus;

    private MtxEditText etMinStrength;
    private MtxEditText etMaxLineError;

    /**
     * Typed as plain View, so a selector can be any clickable view in the layout, not only a
     * button.
     */
    private View btnExchange;
    private View btnSymbol;
    private View btnPeriod;
    private View btnFormationType;
    private View btnSize;
    private View btnStatus;

    private MtxLoaderView loaderView;

    /**
     * Must run before any getter is used. Android's findViewById returns null for an id missing
     * from this hierarchy, so a subclass layout without one of these widgets leaves that field
     * null, and callers must allow for it.
     */
    @Override
    public void findViews(View contentView) {
        tvExchange = contentView.findViewById(getTvExchangeId());
        tvSymbol = contentView.findViewById(getTvSymbolId());
        tvPeriod = contentView.findViewById(getTvPeriodId());
        tvFormationType = contentView.findViewById(getTvFormationTypeId());
        tvSize = contentView.findViewById(getTvSizeId());
        tvStatus = contentView.findViewById(getTvStatusId());

        btnExchange = contentView.findViewById(getBtnExchangeId());
        btnSymbol = contentView.findViewById(getBtnSymbolId());
        btnPeriod = contentView.findViewById(getBtnPeriodId());
        btnFormationType = contentView.findViewById(getBtnFormationTypeId());
        btnSize = contentView.findViewById(getBtnSizeId());
        btnStatus = contentView.findViewById(getBtnStatusId());

        etMinStrength = contentView.findViewById(getEtMinStrengthId());
        etMaxLineError = contentView.findViewById(getEtMaxLineErrorId());

        loaderView = contentView.findViewById(getLoaderViewId());
    }

    /**
     * Unlike the other ids, this one is public and is not looked up in `findViews`. The caller
     * resolves it on its own side.
     */
    public abstract @IdRes int getClearFilterMenuItemId();

    /**
     * The text and clickable ids come in pairs, one pair per filter field, and `findViews` stores
     * each id in its own field.
     */
    protected abstract @IdRes int getTvExchangeId();

    protected abstract @IdRes int getBtnExchangeId();

    protected abstract @IdRes int getTvSymbolId();

    protected abstract @IdRes int getBtnSymbolId();

    protected abstract @IdRes int getTvPeriodId();

    protected abstract @IdRes int getBtnPeriodId();

    protected abstract @IdRes int getTvFormationTypeId();

    protected abstract @IdRes int getBtnFormationTypeId();

    protected abstract @IdRes int getTvSizeId();

    protected abstract @IdRes int getBtnSizeId();

    protected abstract @IdRes int getTvStatusId();

    protected abstract @IdRes int getBtnStatusId();

    /**
     * The two edit-text ids feed `etMinStrength` and `etMaxLineError`.
     */
    protected abstract @IdRes int getEtMinStrengthId();

    protected abstract @IdRes int getEtMaxLineErrorId();

    protected abstract @IdRes int getLoaderViewId();

    public MtxTextView getTvExchange() {
        return tvExchange;
    }

    public MtxTextView getTvSymbol() {
        return tvSymbol;
    }

    public MtxTextView getTvPeriod() {
        return tvPeriod;
    }

    public MtxTextView getTvFormationType() {
        return tvFormationType;
    }

    public MtxTextView getTvSize() {
        return tvSize;
    }

    public MtxTextView getTvStatus() {
        return tvStatus;
    }

    public View getBtnExchange() {
        return btnExchange;
    }

    public View getBtnSymbol() {
        return btnSymbol;
    }

    public View getBtnPeriod() {
        return btnPeriod;
    }

    public View getBtnFormationType() {
        return btnFormationType;
    }

    public View getBtnSize() {
        return btnSize;
    }

    public View getBtnStatus() {
        return btnStatus;
    }

    public MtxEditText getEtMinStrength() {
        return etMinStrength;
    }

    public MtxEditText getEtMaxLineError() {
        return etMaxLineError;
    }

    public MtxLoaderView getLoaderView() {
        return loaderView;
    }
}
