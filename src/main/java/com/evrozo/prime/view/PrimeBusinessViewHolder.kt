/*
 * Holds typed references to the views of the prime screen, found in a layout whose ids each
 * subclass supplies. A subclass implements one abstract id getter per view. findViews calls each
 * getter, looks that id up under the given root view and stores the result in the property with
 * the same stem. The properties can be read from outside but are written only here, so they change
 * only when findViews runs again. Until then, and wherever a lookup finds nothing, they stay null.
 */
package com.evrozo.prime.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

/**
 * Subclasses bind this same set of views to their own layouts by returning their own ids. The base
 * class reads no layout itself; it only pairs each getter with its property.
 */
abstract class PrimeBusinessViewHolder : BusinessFragmentViewHolder() {

    /**
     * Every property below starts as null and is set only by findViews. Callers must null-check
     * each one, because a null root or an id missing from the layout leaves it null.
     */
    var loaderView: MtxLoaderView? = null
        private set

    /**
     * These six LinearLayouts each share a stem with one of the six passive calls on
     * PrimeViewContract, such as growthRatesAndRatiosPassive or swapPassive.
     */
    var llGrowthRatesAndRatios: LinearLayout? = null
        private set

    var llTrentMeter: LinearLayout? = null
        private set

    var llBHAdvices: LinearLayout? = null
        private set

    var llPivotAnalysis: LinearLayout? = null
        private set

    var llIndicatorSignals: LinearLayout? = null
        private set

    var llSwap: LinearLayout? = null
        private set

    /**
     * Typed as MtxTextView rather than a button class. The layout must place an MtxTextView, or a
     * subclass of it, under these ids, or the cast in findViews fails.
     */
    var btnIndex: MtxTextView? = null
        private set

    var btnSector: MtxTextView? = null
        private set

    /**
     * These four text slots are named like the parameters of setSwapValues: one last-value text
     * plus weekly, monthly and yearly differences.
     */
    var tvLastForeignShareValue: MtxTextView? = null
        private set

    var tvWeeklyDifferenceValue: MtxTextView? = null
        private set

    var tvMonthlyDifferenceValue: MtxTextView? = null
        private set

    var tvYearlyDifferenceValue: MtxTextView? = null
        private set

    /**
     * These nine fields form a three-by-three grid. The rows are short, middle and long, and the
     * columns are buy, sell and percent, which are the three text parts that setIndicatorSignals
     * receives.
     */
    var tvShortBuy: MtxTextView? = null
        private set

    var tvShortSell: MtxTextView? = null
        private set

    var tvShortPercent: MtxTextView? = null
        private set

    var tvMiddleBuy: MtxTextView? = null
        private set

    var tvMiddleSell: MtxTextView? = null
        private set

    var tvMiddlePercent: MtxTextView? = null
        private set

    var tvLongBuy: MtxTextView? = null
        private set

    var tvLongSell: MtxTextView? = null
        private set

    var tvLongPercent: MtxTextView? = null
        private set

    /**
     * There are eight pivot text fields here: pivot value, pivot percent, three supports and three
     * resistances. setPivotAnalysis also takes eight strings: pivot, s1 to s3, r1 to r3 and value.
     */
    var tvPivotValue: MtxTextView? = null
        private set

    var tvPivotPercentValue: MtxTextView? = null
        private set

    var tvSupportOne: MtxTextView? = null
        private set

    var tvSupportTwo: MtxTextView? = null
        private set

    var tvSupportThree: MtxTextView? = null
        private set

    var tvResistanceOne: MtxTextView? = null
        private set

    var tvResistanceTwo: MtxTextView? = null
        private set

    var tvResistanceThree: MtxTextView? = null
        private set

    /**
     * These four "IndexOr" fields and the four "Symbol" fields after them form two parallel
     * columns. They match the two four-argument setters setGrowthRatesAndRatios and
     * setGrowthRatesAndRatiosSymbol.
     */
    var tvIndexOrEquityCapital: MtxTextView? = null
        private set

    var tvIndexOrSectorSalesGrowth: MtxTextView? = null
        private set

    var tvIndexOrSectorProfitGrowth: MtxTextView? = null
        private set

    var tvIndexOrSectorDividendYield: MtxTextView? = null
        private set

    var tvSymbolEquityCapital: MtxTextView? = null
        private set

    var tvSymbolSalesGrowth: MtxTextView? = null
        private set

    var tvSymbolProfitGrowth: MtxTextView? = null
        private set

    var tvSymbolDividendYield: MtxTextView? = null
        private set

    /**
     * These three fields take the three non-null strings of setBHAdvices: last price, average
     * target and potential return.
     */
    var tvAdvLastPrice: MtxTextView? = null
        private set

    var tvAdvAverageTarget: MtxTextView? = null
        private set

    var tvAdvPotentialReturn: MtxTextView? = null
        private set

    var tvPivotDesc: MtxTextView? = null
        private set

    /**
     * These four images line up with the four nullable degrees of setGrowthRatesAndRatiosDegree.
     */
    var ivEquityCapital: ImageView? = null
        private set

    var ivSalesGrowth: ImageView? = null
        private set

    var ivProfitGrowth: ImageView? = null
        private set

    var ivDividendYield: ImageView? = null
        private set

    /**
     * These three images line up with the three nullable directions of setTrentMeter.
     */
    var ivShortTerm: ImageView? = null
        private set

    var ivMiddleTerm: ImageView? = null
        private set

    var ivLongTerm: ImageView? = null
        private set

    /**
     * This message and the scroll container go with primeLicenceViewOrSymbolControl, which takes
     * one flag and an optional message. nscPrimed is the only NestedScrollView property.
     */
    var tvPrimeLicenceMessage: MtxTextView? = null
        private set

    var nscPrimed: NestedScrollView? = null
        private set

    /**
     * There are five info icons, one for each section except BHAdvices. PrimeResourceManager
     * declares a matching title and text pair for each one, and PrimeViewEvents.onClickInfo takes
     * that same pair.
     */
    var ivGrowthRatesAndRatiosInfo: ImageView? = null
        private set

    var ivTrentMeterInfo: ImageView? = null
        private set

    var ivPivotAnalysisInfo: ImageView? = null
        private set

    var ivIndicatorSignalsInfo: ImageView? = null
        private set

    var ivSwapInfo: ImageView? = null
        private set

    @IdRes
    abstract fun getLoaderViewId(): Int

    @IdRes
    abstract fun getLlGrowthRatesAndRatiosId(): Int

    @IdRes
    abstract fun getLlTrentMeterId(): Int

    @IdRes
    abstract fun getLlBHAdvicesId(): Int

    @IdRes
    abstract fun getLlPivotAnalysisId(): Int

    @IdRes
    abstract fun getLlIndicatorSignalsId(): Int

    @IdRes
    abstract fun getLlSwapId(): Int

    @IdRes
    abstract fun getBtnIndexId(): Int

    @IdRes
    abstract fun getBtnSectorId(): Int

    @IdRes
    abstract fun getTvLastForeignShareValueId(): Int

    @IdRes
    abstract fun getTvWeeklyDifferenceValueId(): Int

    @IdRes
    abstract fun getTvMonthlyDifferenceValueId(): Int

    @IdRes
    abstract fun getTvYearlyDifferenceValueId(): Int

    @IdRes
    abstract fun getTvShortBuyId(): Int

    @IdRes
    abstract fun getTvShortSellId(): Int

    @IdRes
    abstract fun getTvShortPercentId(): Int

    @IdRes
    abstract fun getTvMiddleBuyId(): Int

    @IdRes
    abstract fun getTvMiddleSellId(): Int

    @IdRes
    abstract fun getTvMiddlePercentId(): Int

    @IdRes
    abstract fun getTvLongBuyId(): Int

    @IdRes
    abstract fun getTvLongSellId(): Int

    @IdRes
    abstract fun getTvLongPercentId(): Int

    @IdRes
    abstract fun getTvPivotValueId(): Int

    @IdRes
    abstract fun getTvPivotPercentValueId(): Int

    @IdRes
    abstract fun getTvSupportOneId(): Int

    @IdRes
    abstract fun getTvSupportTwoId(): Int

    @IdRes
    abstract fun getTvSupportThreeId(): Int

    @IdRes
    abstract fun getTvResistanceOneId(): Int

    @IdRes
    abstract fun getTvResistanceTwoId(): Int

    @IdRes
    abstract fun getTvResistanceThreeId(): Int

    @IdRes
    abstract fun getTvIndexOrEquityCapitalId(): Int

    @IdRes
    abstract fun getTvIndexOrSectorSalesGrowthId(): Int

    @IdRes
    abstract fun getTvIndexOrSectorProfitGrowthId(): Int

    @IdRes
    abstract fun getTvIndexOrSectorDividendYieldId(): Int

    @IdRes
    abstract fun getTvSymbolEquityCapitalId(): Int

    @IdRes
    abstract fun getTvSymbolSalesGrowthId(): Int

    @IdRes
    abstract fun getTvSymbolProfitGrowthId(): Int

    @IdRes
    abstract fun getTvSymbolDividendYieldId(): Int

    /**
     * These three getters are declared in a different order from their fields. That is harmless,
     * because findViews pairs getters with properties by name, not by position.
     */
    @IdRes
    abstract fun getTvAdvPotentialReturnId(): Int

    @IdRes
    abstract fun getTvAdvAverageTargetId(): Int

    @IdRes
    abstract fun getTvAdvLastPriceId(): Int

    @IdRes
    abstract fun getTvPivotDescId(): Int

    @IdRes
    abstract fun getIvEquityCapitalId(): Int

    @IdRes
    abstract fun getIvSalesGrowthId(): Int

    @IdRes
    abstract fun getIvProfitGrowthId(): Int

    @IdRes
    abstract fun getIvDividendYieldId(): Int

    @IdRes
    abstract fun getIvShortTermId(): Int

    @IdRes
    abstract fun getIvMiddleTermId(): Int

    @IdRes
    abstract fun getIvLongTermId(): Int

    /**
     * These two ids resolve the licence message text and the NestedScrollView. The views under
     * them must have those exact classes or subclasses of them.
     */
    @IdRes
    abstract fun getTvPrimeLicenceMessageId(): Int

    @IdRes
    abstract fun getNscPrimedId(): Int

    /**
     * These five ids resolve the info icons. A layout without a given icon returns no view, which
     * leaves that property null.
     */
    @IdRes
    abstract fun getIvGrowthRatesAndRatiosInfoId(): Int

    @IdRes
    abstract fun getIvTrentMeterInfoId(): Int

    @IdRes
    abstract fun getIvPivotAnalysisInfoId(): Int

    @IdRes
    abstract fun getIvIndicatorSignalsInfoId(): Int

    @IdRes
    abstract fun getIvSwapInfoId(): Int

    /**
     * Assigns all fifty-six properties, each from its own lookup, so no line depends on another
     * and their order only affects readability. A null itemView makes every safe call yield null,
     * so each property is reset to null rather than keeping an older view. findViewById is
     * inferred to the type of the property being assigned. If the view under an id has a different
     * class, the assignment fails with a cast error.
     */
    override fun findViews(itemView: View?) {
        // The loader is looked up like any other view. Nothing here shows or hides it; the view
        // only exposes it.
        loaderView = itemView?.findViewById(getLoaderViewId())
        llGrowthRatesAndRatios = itemView?.findViewById(getLlGrowthRatesAndRatiosId())
        llTrentMeter = itemView?.findViewById(getLlTrentMeterId())
        llBHAdvices = itemView?.findViewById(getLlBHAdvicesId())
        llPivotAnalysis = itemView?.findViewById(getLlPivotAnalysisId())
        llIndicatorSignals = itemView?.findViewById(getLlIndicatorSignalsId())
        llSwap = itemView?.findViewById(getLlSwapId())
        btnIndex = itemView?.findViewById(getBtnIndexId())
        btnSector = itemView?.findViewById(getBtnSectorId())
        tvLastForeignShareValue = itemView?.findViewById(getTvLastForeignShareValueId())
        tvWeeklyDifferenceValue = itemView?.findViewById(getTvWeeklyDifferenceValueId())
        tvMonthlyDifferenceValue = itemView?.findViewById(getTvMonthlyDifferenceValueId())
        tvYearlyDifferenceValue = itemView?.findViewById(getTvYearlyDifferenceValueId())
        tvShortBuy = itemView?.findViewById(getTvShortBuyId())
        tvShortSell = itemView?.findViewById(getTvShortSellId())
        tvShortPercent = itemView?.findViewById(getTvShortPercentId())
        tvMiddleBuy = itemView?.findViewById(getTvMiddleBuyId())
        tvMiddleSell = itemView?.findViewById(getTvMiddleSellId())
        tvMiddlePercent = itemView?.findViewById(getTvMiddlePercentId())
        tvLongBuy = itemView?.findViewById(getTvLongBuyId())
        tvLongSell = itemView?.findViewById(getTvLongSellId())
        tvLongPercent = itemView?.findViewById(getTvLongPercentId())
        tvPivotValue = itemView?.findViewById(getTvPivotValueId())
        tvPivotPercentValue = itemView?.findViewById(getTvPivotPercentValueId())
        tvSupportOne = itemView?.findViewById(getTvSupportOneId())
        tvSupportTwo = itemView?.findViewById(getTvSupportTwoId())
        tvSupportThree = itemView?.findViewById(getTvSupportThreeId())
        tvResistanceOne = itemView?.findViewById(getTvResistanceOneId())
        tvResistanceTwo = itemView?.findViewById(getTvResistanceTwoId())
        tvResistanceThree = itemView?.findViewById(getTvResistanceThreeId())
        tvIndexOrEquityCapital = itemView?.findViewById(getTvIndexOrEquityCapitalId())
        tvIndexOrSectorSalesGrowth = itemView?.findViewById(getTvIndexOrSectorSalesGrowthId())
        tvIndexOrSectorProfitGrowth = itemView?.findViewById(getTvIndexOrSectorProfitGrowthId())
        tvIndexOrSectorDividendYield = itemView?.findViewById(getTvIndexOrSectorDividendYieldId())
        tvSymbolEquityCapital = itemView?.findViewById(getTvSymbolEquityCapitalId())
        tvSymbolSalesGrowth = itemView?.findViewById(getTvSymbolSalesGrowthId())
        tvSymbolProfitGrowth = itemView?.findViewById(getTvSymbolProfitGrowthId())
        tvSymbolDividendYield = itemView?.findViewById(getTvSymbolDividendYieldId())
        // The ids are requested in the order potential return, average target, last price, and
        // each result is stored by stem.
        tvAdvPotentialReturn = itemView?.findViewById(getTvAdvPotentialReturnId())
        tvAdvAverageTarget = itemView?.findViewById(getTvAdvAverageTargetId())
        tvAdvLastPrice = itemView?.findViewById(getTvAdvLastPriceId())
        tvPivotDesc = itemView?.findViewById(getTvPivotDescId())
        ivEquityCapital = itemView?.findViewById(getIvEquityCapitalId())
        ivSalesGrowth = itemView?.findViewById(getIvSalesGrowthId())
        ivProfitGrowth = itemView?.findViewById(getIvProfitGrowthId())
        ivDividendYield = itemView?.findViewById(getIvDividendYieldId())
        ivShortTerm = itemView?.findViewById(getIvShortTermId())
        ivMiddleTerm = itemView?.findViewById(getIvMiddleTermId())
        ivLongTerm = itemView?.findViewById(getIvLongTermId())
        tvPrimeLicenceMessage = itemView?.findViewById(getTvPrimeLicenceMessageId())
        // This is the only lookup inferred to NestedScrollView. A different container class under
        // this id fails the cast.
        nscPrimed = itemView?.findViewById(getNscPrimedId())
        ivGrowthRatesAndRatiosInfo = itemView?.findViewById(getIvGrowthRatesAndRatiosInfoId())
        ivTrentMeterInfo = itemView?.findViewById(getIvTrentMeterInfoId())
        ivPivotAnalysisInfo = itemView?.findViewById(getIvPivotAnalysisInfoId())
        ivIndicatorSignalsInfo = itemView?.findViewById(getIvIndicatorSignalsInfoId())
        // This is the last assignment; no step after it checks whether any lookup returned null.
        ivSwapInfo = itemView?.findViewById(getIvSwapInfoId())
    }

}
