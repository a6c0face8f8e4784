/*
 * Holds the result screen's views. findViews looks each one up in the parent by an id taken from a
 * protected hook, and the getters hand those views to WarrantCalculatorResultView. A subclass can
 * point any view at a different id by overriding its hook, so a layout with other ids can reuse
 * this class. Every getter returns null until findViews has run.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobile.warrantcalculator.R;
import com.belmenex.mtxcharts.view.LineChartWebView;

import javax.inject.Inject;

public class WarrantCalculatorResultViewHolder extends BusinessViewHolder {
    /**
     * Fields filled only by findViews; a view missing from the layout stays null, because
     * findViewById returns null when no view has the id.
     */
    private LinearLayout llResultContent;
    private LineChartWebView chartWebView;
    private MtxTextView tvWarrantPrice,
            tvIntrinsicValue,
            tvSensitivity,
            tvOmega,
            tvBreakEven,
            tvDelta,
            tvGamma,
            tvTheta,
            tvVega,
            tvSelectedGraphType;

    /**
     * Empty injectable constructor; views are available only after findViews is called with the
     * inflated parent.
     */
    @Inject
    public WarrantCalculatorResultViewHolder() {
    }

    /**
     * Id hooks like this one are read only inside findViews, so an override takes effect at the
     * next lookup.
     */
    @IdRes
    protected int getChartWebViewId() {
        return R.id.chartWebView;
    }

    @IdRes
    protected int getLlResultContentId() {
        return R.id.llResultContent;
    }

    @IdRes
    protected int getTvBreakEvenId() {
        return R.id.tvBreakEven;
    }

    @IdRes
    protected int getTvDeltaId() {
        return R.id.tvDelta;
    }

    @IdRes
    protected int getTvGammaId() {
        return R.id.tvGamma;
    }

    @IdRes
    protected int getTvIntrinsicValueId() {
        return R.id.tvIntrinsicValue;
    }

    @Override
    public void findViews(View parent) {
        // Each lookup calls the hook rather than using the R.id constant directly, so subclass ids
        // apply here; the lookups do not depend on one another's order.
        llResultContent = parent.findViewById(getLlResultContentId());
        chartWebView = parent.findViewById(getChartWebViewId());
        tvWarrantPrice = parent.findViewById(getTvWarrantPriceId());
        tvIntrinsicValue = parent.findViewById(getTvIntrinsicValueId());
        tvSensitivity = parent.findViewById(getTvSensitivityId());
        tvOmega = parent.findViewById(getTvOmegaId());
        tvBreakEven = parent.findViewById(getTvBreakEvenId());
        tvDelta = parent.findViewById(getTvDeltaId());
        tvGamma = parent.findViewById(getTvGammaId());
        tvTheta = parent.findViewById(getTvThetaId());
        tvVega = parent.findViewById(getTvVegaId());
        tvSelectedGraphType = parent.findViewById(getTvSelectedGraphTypeId());
    }

    @IdRes
    protected int getTvOmegaId() {
        return R.id.tvOmega;
    }

    /**
     * Getters return the references from the last findViews call without checking them.
     */
    public LineChartWebView getChartWebView() {
        return chartWebView;
    }

    public LinearLayout getLlResultContent() {
        return llResultContent;
    }

    public MtxTextView getTvBreakEven() {
        return tvBreakEven;
    }

    public MtxTextView getTvDelta() {
        return tvDelta;
    }

    public MtxTextView getTvGamma() {
        return tvGamma;
    }

    public MtxTextView getTvIntrinsicValue() {
        return tvIntrinsicValue;
    }

    public MtxTextView getTvOmega() {
        return tvOmega;
    }

    public MtxTextView getTvSelectedGraphType() {
        return tvSelectedGraphType;
    }

    public MtxTextView getTvSensitivity() {
        return tvSensitivity;
    }

    public MtxTextView getTvTheta() {
        return tvTheta;
    }

    public MtxTextView getTvVega() {
        return tvVega;
    }

    public MtxTextView getTvWarrantPrice() {
        return tvWarrantPrice;
    }

    @IdRes
    protected int getTvSelectedGraphTypeId() {
        return R.id.tvSelectedGraphType;
    }

    @IdRes
    protected int getTvSensitivityId() {
        return R.id.tvSensitivity;
    }

    @IdRes
    protected int getTvThetaId() {
        return R.id.tvTheta;
    }

    @IdRes
    protected int getTvVegaId() {
        return R.id.tvVega;
    }

    @IdRes
    protected int getTvWarrantPriceId() {
        return R.id.tvWarrantPrice;
    }
}
