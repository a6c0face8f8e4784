/*
 * Holds the views of a formation analysis detail screen: one WebView and eleven MtxTextView
 * fields. Each field is looked up in findViews using a layout ID that a subclass supplies through
 * an abstract getter. Callers read the views through the public getters after findViews has run,
 * and before that every getter returns null. Only the price target and half price target views can
 * be replaced afterwards, through their setters.
 */
package com.evrozo.mobile.mtxformationanalysis.view.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class FormationAnalysisDetailViewHolder extends BusinessFragmentViewHolder {
    /**
     * Set only by findViews, and stays null if the layout has no view with getWebViewId().
     */
    private WebView webView;
    private MtxTextView tvHeader;
    private MtxTextView tvInfo;
    private MtxTextView tvPriceDifferencePercentage;
    private MtxTextView tvHealth;
    private MtxTextView tvMaxPossibleGain;
    private MtxTextView tvConfirmationDate;
    private MtxTextView tvStrength;
    private MtxTextView tvMaxLineError;
    private MtxTextView tvUpdateDate;
    private MtxTextView tvPriceTarget;
    private MtxTextView tvHalfPriceTarget;

    /**
     * Each ID getter below must name a view of the matching class in the layout passed to
     * findViews. The generic findViewById result is cast to the field type on assignment, so an ID
     * that points at a different view class throws ClassCastException there.
     */
    @IdRes
    protected abstract int getTvConfirmationDateId();

    @IdRes
    protected abstract int getTvHalfPriceTargetId();

    @IdRes
    protected abstract int getTvHeaderId();

    @IdRes
    protected abstract int getTvHealthId();

    @IdRes
    protected abstract int getTvInfoId();

    @IdRes
    protected abstract int getTvMaxLineErrorId();

    @IdRes
    protected abstract int getTvMaxPossibleGainId();

    @IdRes
    protected abstract int getTvPriceDifferencePercentageId();

    @IdRes
    protected abstract int getTvPriceTargetId();

    @IdRes
    protected abstract int getTvStrengthId();

    @IdRes
    protected abstract int getTvUpdateDateId();

    @IdRes
    protected abstract int getWebViewId();

    public MtxTextView getTvConfirmationDate() {
        return tvConfirmationDate;
    }

    public MtxTextView getTvHalfPriceTarget() {
        return tvHalfPriceTarget;
    }

    public MtxTextView getTvHeader() {
        return tvHeader;
    }

    public MtxTextView getTvHealth() {
        return tvHealth;
    }

    public MtxTextView getTvInfo() {
        return tvInfo;
    }

    public MtxTextView getTvMaxLineError() {
        return tvMaxLineError;
    }

    public MtxTextView getTvMaxPossibleGain() {
        return tvMaxPossibleGain;
    }

    public MtxTextView getTvPriceDifferencePercentage() {
        return tvPriceDifferencePercentage;
    }

    public MtxTextView getTvPriceTarget() {
        return tvPriceTarget;
    }

    public MtxTextView getTvStrength() {
        return tvStrength;
    }

    public MtxTextView getTvUpdateDate() {
        return tvUpdateDate;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Looks up every view by its subclass ID in one pass. An ID that is absent from the layout
     * leaves that field null, so getter callers need a null check when a layout omits a view.
     */
    @Override
    public void findViews(View view) {
        webView = view.findViewById(getWebViewId());
        tvPriceDifferencePercentage = view.findViewById(getTvPriceDifferencePercentageId());
        tvHealth = view.findViewById(getTvHealthId());
        tvMaxPossibleGain = view.findViewById(getTvMaxPossibleGainId());
        tvConfirmationDate = view.findViewById(getTvConfirmationDateId());
        tvStrength = view.findViewById(getTvStrengthId());
        tvMaxLineError = view.findViewById(getTvMaxLineErrorId());
        tvUpdateDate = view.findViewById(getTvUpdateDateId());
        tvPriceTarget = view.findViewById(getTvPriceTargetId());
        tvHalfPriceTarget = view.findViewById(getTvHalfPriceTargetId());
        tvHeader = view.findViewById(getTvHeaderId());
        tvInfo = view.findViewById(getTvInfoId());
    }

    /**
     * Replaces the half price target view that findViews found. A later findViews call overwrites
     * it again with the layout's own view.
     */
    public void setTvHalfPriceTarget(MtxTextView tvHalfPriceTarget) {
        this.tvHalfPriceTarget = tvHalfPriceTarget;
    }

    public void setTvPriceTarget(MtxTextView tvPriceTarget) {
        this.tvPriceTarget = tvPriceTarget;
    }
}
