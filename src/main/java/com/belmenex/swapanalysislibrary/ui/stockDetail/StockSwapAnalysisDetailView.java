/*
 * Shows one stock's swap comparison in a detail screen, filling ten text fields from a
 * SwapShareModel passed in the arguments Bundle. The base CustomView is tied to
 * StockSwapAnalysisDetailViewModel through getViewModelClass, but all work happens in onCreate: it
 * inflates the layout, looks up each field and writes formatted values. Amounts go through
 * abbreviation rounding and percentages through fixed two-place formatting.
 */
package com.belmenex.swapanalysislibrary.ui.stockDetail;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.swapanalysislibrary.R;
import com.belmenex.swapanalysislibrary.vo.SwapShareModel;

import javax.inject.Inject;

public class StockSwapAnalysisDetailView extends CustomView<StockSwapAnalysisDetailViewModel, StockSwapAnalysisDetailViewInterface> {

    /**
     * Bundle key under which onCreate expects a Serializable SwapShareModel; the model must be
     * present, since onCreate reads its fields without a check.
     */
    public static final String MODEL_KEY = "model_key";

    /**
     * Set by the members injector, which must run before onCreate because every numeric field is
     * formatted through this helper.
     */
    @Inject
    NumberFormatHelper numberFormatHelper;

    public StockSwapAnalysisDetailView(Context context) {
        super(context);
    }

    public StockSwapAnalysisDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @NonNull
    protected Class<StockSwapAnalysisDetailViewModel> getViewModelClass() {
        return StockSwapAnalysisDetailViewModel.class;
    }

    public MtxTextView tvShareOrCompany, tvOneSwap, tvTwoSwap, tvLotDiff, tvMTLDiff, tvOneMilyDiff, tvTwoMilyDiff, tvOnePercent, tvTwoPercent, tvPercentDiff;

    @Override
    public void onCreate(Context context, Bundle arguments) {
        // With attachToRoot true the inflater returns this view itself, so the lookups below
        // search the children just added.
        View view = LayoutInflater.from(context).inflate(R.layout.swap_analysis_item_detail_view, this, true);

        SwapShareModel swapShareModel = (SwapShareModel) arguments.getSerializable(MODEL_KEY);

        tvShareOrCompany = view.findViewById(R.id.tvShareOrCompany);
        tvOneSwap = view.findViewById(R.id.tvOneSwap);
        tvTwoSwap = view.findViewById(R.id.tvTwoSwap);
        tvLotDiff = view.findViewById(R.id.tvLotDiff);
        tvMTLDiff = view.findViewById(R.id.tvMTLDiff);
        tvOneMilyDiff = view.findViewById(R.id.tvOneMilyDiff);
        tvTwoMilyDiff = view.findViewById(R.id.tvTwoMilyDiff);
        tvOnePercent = view.findViewById(R.id.tvOnePercent);
        tvTwoPercent = view.findViewById(R.id.tvTwoPercent);
        tvPercentDiff = view.findViewById(R.id.tvPercentDiff);


        tvShareOrCompany.setText(swapShareModel.getCompanyName());
        // Each amount uses the same arguments 0 and 2; the percentages below use plain format with
        // 2 instead.
        tvOneSwap.setText(numberFormatHelper.roundToAbbreviations(swapShareModel.getSwapFirst(), 0, 2));
        tvTwoSwap.setText(numberFormatHelper.roundToAbbreviations(swapShareModel.getSwapEnd(), 0, 2));
        tvLotDiff.setText(numberFormatHelper.roundToAbbreviations(swapShareModel.getLotdiff(), 0, 2));
        tvMTLDiff.setText(numberFormatHelper.roundToAbbreviations(swapShareModel.getmTLDiff(), 0, 2));
        tvOneMilyDiff.setText(numberFormatHelper.roundToAbbreviations(swapShareModel.getMilyOne(), 0, 2));
        tvTwoMilyDiff.setText(numberFormatHelper.roundToAbbreviations(swapShareModel.getMilyTwo(), 0, 2));
        tvOnePercent.setText(numberFormatHelper.format(swapShareModel.getSwapFirstPer(), 2));
        tvTwoPercent.setText(numberFormatHelper.format(swapShareModel.getSwapEndPer(), 2));
        // The change is end minus first percentage, so 10.0 and 12.5 give 2.5 before formatting.
        tvPercentDiff.setText(numberFormatHelper.format(swapShareModel.getSwapEndPer() - swapShareModel.getSwapFirstPer(), 2));
    }

    /**
     * These hooks and onClick do nothing, so the view has no click handling and no setup outside
     * onCreate.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {

    }

    @Override
    public void onClick(View v) {

    }

}
