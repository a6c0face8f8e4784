/*
 * Adds the shared screen behaviour for the prime dashboard fragments, which sit on top of
 * BusinessFragment and also implement PrimeViewContract so the presenter can push results back
 * into the views. User input flows one way: click listeners set up in onViewHolderReady call the
 * presenter or viewEvents. Data flows back the other way: the presenter calls the set* methods,
 * which write text, colours and arrow rotations into the view holder, and the *Passive methods,
 * which hide whole sections. Each view holder widget is reached with a safe call, so a layout that
 * lacks a widget skips that update without failing. The trend and ratio sections all use the same
 * arrow animation helper.
 */
package com.evrozo.prime.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.prime.data.enums.IndicatorPositionsEnumItem
import com.evrozo.prime.data.enums.ResearchReportEnum
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Type parameters tie the resource manager, view holder, contract, presenter and events together,
 * so every subclass gets typed access to the prime-specific members used here.
 */
abstract class PrimeBusinessFragment<
        RM : PrimeResourceManager,
        VH : PrimeBusinessViewHolder,
        VC : PrimeViewContract,
        BP : PrimePresenter<VC, RM>,
        VE : PrimeViewEvents> : BusinessFragment<RM, VH, VC, BP, VE>(), PrimeViewContract {

    /**
     * Listeners read this.viewHolder rather than the viewHolder parameter, so they depend on the
     * base class having already stored the holder before this callback runs.
     */
    override fun onViewHolderReady(viewHolder: VH) {

        // The Index and Sector buttons act as a two-way toggle: each click paints its own label
        // active and the other passive, then tells the presenter which report type to load.
        this.viewHolder.btnIndex?.setOnClickListener {
            this.viewHolder.btnIndex?.setTextColor(resourceManager.getColorActiveDefault())
            this.viewHolder.btnSector?.setTextColor(resourceManager.getColorPassiveDefault())
            businessPresenter.setResearchReportEnum(ResearchReportEnum.Index)
        }

        this.viewHolder.btnSector?.setOnClickListener {
            this.viewHolder.btnIndex?.setTextColor(resourceManager.getColorPassiveDefault())
            this.viewHolder.btnSector?.setTextColor(resourceManager.getColorActiveDefault())
            businessPresenter.setResearchReportEnum(ResearchReportEnum.Sector)
        }

        // Each info icon sends its own title and body text from the resource manager to
        // viewEvents, which decides how the information is shown.
        this.viewHolder.ivGrowthRatesAndRatiosInfo?.setOnClickListener {
            viewEvents.onClickInfo(resourceManager.growthRatesAndRatiosInfoTitle, resourceManager.growthRatesAndRatiosInfo)
        }

        this.viewHolder.ivTrentMeterInfo?.setOnClickListener {
            viewEvents.onClickInfo(resourceManager.trentMeterInfoTitle, resourceManager.trentMeterInfo)
        }

        this.viewHolder.ivPivotAnalysisInfo?.setOnClickListener {
            viewEvents.onClickInfo(resourceManager.pivotAnalysisInfoTitle, resourceManager.pivotAnalysisInfo)
        }

        this.viewHolder.ivIndicatorSignalsInfo?.setOnClickListener {
            viewEvents.onClickInfo(resourceManager.indicatorSignalsInfoTitle, resourceManager.indicatorSignalsInfo)
        }

        this.viewHolder.ivSwapInfo?.setOnClickListener {
            viewEvents.onClickInfo(resourceManager.swapInfoTitle, resourceManager.swapInfo)
        }

        // Tapping the licence message opens the store only when the presenter reports no prime
        // dashboard license; with a license the tap does nothing.
        this.viewHolder.tvPrimeLicenceMessage?.setOnClickListener {
            if (!businessPresenter.hasPrimeDashboardLicense())
                viewEvents.onPrimeStore(businessPresenter.primeStoreUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Delegates to the presenter; the new data comes back later through the set* callbacks below.
     */
    fun changeSymbol(symbol: String) {
        businessPresenter.setSymbol(symbol)
    }

    /**
     * Open so subclasses can change how the license check is answered; by default it asks the
     * presenter.
     */
    open fun hasPrimeLicence() = businessPresenter.hasPrimeDashboardLicense()

    /**
     * Switches between two mutually exclusive states: with active true the licence message is
     * hidden and nscPrimed is shown, and otherwise the message text is set and the message
     * replaces nscPrimed. Visibility is only written when it actually differs.
     */
    override fun primeLicenceViewOrSymbolControl(active: Boolean, message: String?) {
        if (active) {
            if (viewHolder.tvPrimeLicenceMessage?.visibility == View.VISIBLE)
                viewHolder.tvPrimeLicenceMessage?.visibility = View.GONE

            if (viewHolder.nscPrimed?.visibility == View.GONE)
                viewHolder.nscPrimed?.visibility = View.VISIBLE
        } else {
            viewHolder.tvPrimeLicenceMessage?.text = message

            if (viewHolder.tvPrimeLicenceMessage?.visibility == View.GONE)
                viewHolder.tvPrimeLicenceMessage?.visibility = View.VISIBLE

            if (viewHolder.nscPrimed?.visibility == View.VISIBLE)
                viewHolder.nscPrimed?.visibility = View.GONE
        }
    }

    override fun setBHAdvices(lastPrice: String, priceTargetAvg: String, potentialReturn: String) {
        viewHolder.tvAdvLastPrice?.text = lastPrice
        viewHolder.tvAdvAverageTarget?.text = priceTargetAvg
        // The percent sign comes first, followed by a space, so a potentialReturn of "12.5"
        // displays as "% 12.5".
        viewHolder.tvAdvPotentialReturn?.text = "%s %s".format("%", potentialReturn)
    }

    /**
     * Hides the advice block only if it is currently visible; it is never made visible again here.
     */
    override fun bhAdvicesPassive() {
        if (viewHolder.llBHAdvices?.visibility == View.VISIBLE)
            viewHolder.llBHAdvices?.visibility = View.GONE
    }

    /**
     *  RatiosAndRates
     * */

    override fun setGrowthRatesAndRatios(equityCapital5YAvg: String?, salesGrowth5YAvg: String?, profitGrowth5YAvg: String?, dividendYield5YAvg: String?) {
        // A null average falls back to "0", so the label reads "% 0" rather than staying empty.
        viewHolder.tvIndexOrEquityCapital?.text = "%s %s".format("%", equityCapital5YAvg ?: "0")
        viewHolder.tvIndexOrSectorSalesGrowth?.text = "%s %s".format("%", salesGrowth5YAvg ?: "0")
        viewHolder.tvIndexOrSectorProfitGrowth?.text = "%s %s".format("%", profitGrowth5YAvg ?: "0")
        viewHolder.tvIndexOrSectorDividendYield?.text = "%s %s".format("%", dividendYield5YAvg ?: "0")
    }

    override fun setGrowthRatesAndRatiosSymbol(equityCapital5YAvg: String?, salesGrowth5YAvg: String?, profitGrowth5YAvg: String?, dividendYield5YAvg: String?) {
        viewHolder.tvSymbolEquityCapital?.text = "%s %s".format("%", equityCapital5YAvg ?: "0")
        viewHolder.tvSymbolSalesGrowth?.text = "%s %s".format("%", salesGrowth5YAvg ?: "0")
        viewHolder.tvSymbolProfitGrowth?.text = "%s %s".format("%", profitGrowth5YAvg ?: "0")
        viewHolder.tvSymbolDividendYield?.text = "%s %s".format("%", dividendYield5YAvg ?: "0")
    }

    /**
     * Each degree is passed to animateTrendArrow, and a null degree becomes 0, which points the
     * arrow fully to the start side.
     */
    override fun setGrowthRatesAndRatiosDegree(equityCapitalDegree: Int?, salesGrowthDegree: Int?, profitGrowthDegree: Int?, dividendYieldDegree: Int?) {
        animateTrendArrow(equityCapitalDegree ?: 0, viewHolder.ivEquityCapital)
        animateTrendArrow(salesGrowthDegree ?: 0, viewHolder.ivSalesGrowth)
        animateTrendArrow(profitGrowthDegree ?: 0, viewHolder.ivProfitGrowth)
        animateTrendArrow(dividendYieldDegree ?: 0, viewHolder.ivDividendYield)
    }

    override fun growthRatesAndRatiosPassive() {
        if (viewHolder.llGrowthRatesAndRatios?.visibility == View.VISIBLE)
            viewHolder.llGrowthRatesAndRatios?.visibility = View.GONE
    }

    /**
     *   PivotAnalysis
     * */

    override fun setPivotAnalysis(
        pivot: String?,
        supportOne: String?,
        supportTwo: String?,
        supportThree: String?,
        resistanceOne: String?,
        resistanceTwo: String?,
        resistanceThree: String?,
        pivotPercent: String?,
        pivotAnalysisValues: List<Int>
    ) {

        viewHolder.tvPivotValue?.text = pivot
        viewHolder.tvSupportOne?.text = supportOne
        viewHolder.tvSupportTwo?.text = supportTwo
        viewHolder.tvSupportThree?.text = supportThree
        viewHolder.tvResistanceOne?.text = resistanceOne
        viewHolder.tvResistanceTwo?.text = resistanceTwo
        viewHolder.tvResistanceThree?.text = resistanceThree
        // Only the percentage line gets the "% " prefix and a "0" fallback; the pivot, support and
        // resistance labels take the strings as given, null included.
        viewHolder.tvPivotPercentValue?.text = "%s %s".format("%", pivotPercent ?: "0")

        // A non-empty list is read as a string resource id at index 0 and a background colour at
        // index 1; an empty list hides the description instead.
        if (pivotAnalysisValues.isNotEmpty()) {
            viewHolder.tvPivotDesc?.visibility = View.VISIBLE
            viewHolder.tvPivotDesc?.text = context?.getText(pivotAnalysisValues[0])
            viewHolder.tvPivotDesc?.setBackgroundColor(pivotAnalysisValues[1])
        } else
            viewHolder.tvPivotDesc?.visibility = View.GONE
    }

    override fun pivotAnalysisPassive() {
        if (viewHolder.llPivotAnalysis?.visibility == View.VISIBLE)
            viewHolder.llPivotAnalysis?.visibility = View.GONE
    }

    /**
     *   Trent Meters & Trend
     * */

    override fun setTrentMeter(shortTermTrendDirection: Int?, mediumTermTrendDirection: Int?, longTermTrendDirection: Int?) {

        // The codes 101, 102 and 103 are turned into arrow degrees of 150, 90 and 30; any other
        // value is used as a degree as it is. For example, 101 becomes 150, which
        // animateTrendArrow turns into a rotation of 60.
        var shortTermTrend = shortTermTrendDirection
        when (shortTermTrend) {
            101 -> shortTermTrend = 150
            102 -> shortTermTrend = 90
            103 -> shortTermTrend = 30
        }

        var mediumTermTrend = mediumTermTrendDirection
        when (mediumTermTrend) {
            101 -> mediumTermTrend = 150
            102 -> mediumTermTrend = 90
            103 -> mediumTermTrend = 30
        }

        var longTermTrend = longTermTrendDirection
        when (longTermTrend) {
            101 -> longTermTrend = 150
            102 -> longTermTrend = 90
            103 -> longTermTrend = 30
        }

        animateTrendArrow(shortTermTrend ?: 0, viewHolder.ivShortTerm)
        animateTrendArrow(mediumTermTrend ?: 0, viewHolder.ivMiddleTerm)
        animateTrendArrow(longTermTrend ?: 0, viewHolder.ivLongTerm)
    }

    override fun trentMeterPassive() {
        if (viewHolder.llTrentMeter?.visibility == View.VISIBLE)
            viewHolder.llTrentMeter?.visibility = View.GONE
    }

    /**
     * Rotates an arrow image from -90 to an angle obtained by clamping degree to 0..180 and
     * subtracting 90. For example, 30 gives -60, 90 gives 0, 200 gives 90 and -5 gives -90. The
     * pivot is the horizontal centre and the bottom edge, so the arrow swings about its base. Each
     * call restarts from -90 and runs for 1500 ms with deceleration, and fillAfter keeps the image
     * at the final angle once the animation ends.
     */
    private fun animateTrendArrow(degree: Int?, imageView: ImageView?) {

        if (degree != null && imageView != null) {

            val startAngle = -90f
            val realAngle: Float

            if (degree < 0)
                realAngle = -90f
            else if (degree > 180)
                realAngle = 90f
            else
                realAngle = (degree - 90).toFloat()

            val rotate = RotateAnimation(startAngle, realAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f).apply {
                duration = 1500
                startOffset = 0
                fillAfter = true
                setInterpolator(context, android.R.anim.decelerate_interpolator)
            }

            imageView.startAnimation(rotate)
        }
    }

    /**
     * Indıcator Signals
     * */
    override fun setIndicatorSignals(
        indicatorPositionsEnumItem: IndicatorPositionsEnumItem?,
        buy: String?,
        sell: String?,
        percent: String?,
        isIncrease: Boolean?
    ) {
        // A null interval updates nothing. Otherwise the three branches are identical except for
        // their target views: FiveMinute writes the short labels, SixtyMinute writes the middle
        // labels and Daily writes the long labels.
        if (indicatorPositionsEnumItem != null) {
            when (indicatorPositionsEnumItem) {

                IndicatorPositionsEnumItem.FiveMinute -> {
                    viewHolder.tvShortBuy?.text = buy ?: "0"
                    viewHolder.tvShortSell?.text = sell ?: "0"

                    // Without a percent or a direction, the percent is shown in the default colour
                    // as "% value", or as "% 0" when the percent is null.
                    if (percent.isNullOrEmpty() || isIncrease == null) {
                        viewHolder.tvShortPercent?.setTextColor(resourceManager.getColorDefault())
                        viewHolder.tvShortPercent?.text = "%s %s".format("%", percent ?: "0")
                    } else {
                        val color: Int
                        val desc: String
                        // isIncrease alone chooses the buy or sell colour and the increase or
                        // decrease text; it is independent of the sign of the percent.
                        if (isIncrease) {
                            color = resourceManager.getBuyColor()
                            desc = resourceManager.increaseDesc
                        } else {
                            color = resourceManager.getSellColor()
                            desc = resourceManager.decreaseDesc
                        }

                        // The minus sign is added by hand because the magnitude below is taken
                        // with abs and rounded. For example, "-3.6" gives "-" and 4, and is shown
                        // as "%-4" followed by the description text, while "2.4" is shown as "%2"
                        // followed by the description text.
                        val signSymbol: String = if (percent.toDouble() > 0)
                            "" else "-"

                        val percentage: String = abs(percent.toDouble()).roundToInt().toString()

                        viewHolder.tvShortPercent?.setTextColor(color)
                        viewHolder.tvShortPercent?.text = "%s%s%s %s".format("%", signSymbol, percentage, desc)
                    }
                }

                // Same formatting as the FiveMinute branch, written to the middle buy, sell and
                // percent labels.
                IndicatorPositionsEnumItem.SixtyMinute -> {
                    viewHolder.tvMiddleBuy?.text = buy ?: "0"
                    viewHolder.tvMiddleSell?.text = sell ?: "0"

                    if (percent.isNullOrEmpty() || isIncrease == null) {
                        viewHolder.tvMiddlePercent?.setTextColor(resourceManager.getColorDefault())
                        viewHolder.tvMiddlePercent?.text = "%s %s".format("%", percent ?: "0")
                    } else {
                        val color: Int
                        val desc: String
                        if (isIncrease) {
                            color = resourceManager.getBuyColor()
                            desc = resourceManager.increaseDesc
                        } else {
                            color = resourceManager.getSellColor()
                            desc = resourceManager.decreaseDesc
                        }

                        val signSymbol: String = if (percent.toDouble() > 0)
                            "" else "-"

                        val percentage: String = abs(percent.toDouble()).roundToInt().toString()

                        viewHolder.tvMiddlePercent?.setTextColor(color)
                        viewHolder.tvMiddlePercent?.text = "%s%s%s %s".format("%", signSymbol, percentage, desc)
                    }
                }
                // Same formatting as the FiveMinute branch, written to the long buy, sell and
                // percent labels.
                IndicatorPositionsEnumItem.Daily -> {
                    viewHolder.tvLongBuy?.text = buy ?: "0"
                    viewHolder.tvLongSell?.text = sell ?: "0"

                    if (percent.isNullOrEmpty() || isIncrease == null) {
                        viewHolder.tvLongPercent?.setTextColor(resourceManager.getColorDefault())
                        viewHolder.tvLongPercent?.text = "%s %s".format("%", percent ?: "0")
                    } else {
                        val color: Int
                        val desc: String
                        if (isIncrease) {
                            color = resourceManager.getBuyColor()
                            desc = resourceManager.increaseDesc
                        } else {
                            color = resourceManager.getSellColor()
                            desc = resourceManager.decreaseDesc
                        }

                        val signSymbol: String = if (percent.toDouble() > 0)
                            "" else "-"

                        val percentage: String = abs(percent.toDouble()).roundToInt().toString()

                        viewHolder.tvLongPercent?.setTextColor(color)
                        viewHolder.tvLongPercent?.text = "%s%s%s %s".format("%", signSymbol, percentage, desc)
                    }
                }
            }
        }
    }

    /**
     * Hides the indicator signal block only when it is visible; the method never shows it.
     */
    override fun indicatorSignalsPassive() {
        if (viewHolder.llIndicatorSignals?.visibility == View.VISIBLE)
            viewHolder.llIndicatorSignals?.visibility = View.GONE
    }

    /**
     * Swap Informations
     * */
    override fun setSwapValues(
        lastForeignShareValue: String?,
        yearlyDiffArray: List<Any>,
        monthDiffArray: List<Any>,
        weeklyDiffArray: List<Any>
    ) {
        // Each diff list must hold a colour Int at index 0 and a display String at index 1. The
        // casts throw if the list holds other types or has fewer than two items.
        viewHolder.tvYearlyDifferenceValue?.setTextColor(yearlyDiffArray[0] as Int)
        viewHolder.tvMonthlyDifferenceValue?.setTextColor(monthDiffArray[0] as Int)
        viewHolder.tvWeeklyDifferenceValue?.setTextColor(weeklyDiffArray[0] as Int)

        // A null last value falls back to "% 0", while the three difference labels use the strings
        // from the lists as they are.
        viewHolder.tvLastForeignShareValue?.text = "%s %s".format("%", lastForeignShareValue ?: "0")
        viewHolder.tvYearlyDifferenceValue?.text = "%s %s".format("%", yearlyDiffArray[1] as String)
        viewHolder.tvMonthlyDifferenceValue?.text = "%s %s".format("%", monthDiffArray[1] as String)
        viewHolder.tvWeeklyDifferenceValue?.text = "%s %s".format("%", weeklyDiffArray[1] as String)
    }

    /**
     * Hides the swap section only when it is visible, matching the other *Passive methods.
     */
    override fun swapPassive() {
        if (viewHolder.llSwap?.visibility == View.VISIBLE)
            viewHolder.llSwap?.visibility = View.GONE
    }

    /**
     * Forwards to the loader widget if the layout has one; otherwise the call does nothing.
     */
    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }
}
