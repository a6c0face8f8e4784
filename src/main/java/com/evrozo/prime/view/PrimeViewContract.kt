/*
 * Lists the calls that can be made on the prime screen: loader toggles, one passive call per
 * section, a licence-or-symbol gate, and one setter per section taking preformatted text. Most
 * arguments are nullable, so implementations must handle missing data. The exceptions are
 * setBHAdvices, whose three strings are non-null, and the non-null lists of setPivotAnalysis and
 * setSwapValues.
 */
package com.evrozo.prime.view

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.prime.data.enums.IndicatorPositionsEnumItem

interface PrimeViewContract : BusinessFragmentContract {

    fun showLoader()

    fun hideLoader()

    fun indicatorSignalsPassive()

    fun pivotAnalysisPassive()

    fun swapPassive()

    fun trentMeterPassive()

    fun growthRatesAndRatiosPassive()

    fun bhAdvicesPassive()

    /**
     * One flag covers both a licence state and a symbol state, and the message may be null.
     */
    fun primeLicenceViewOrSymbolControl(primeLicenceOrSymbolActive: Boolean, primeLicenceMessage: String?)

    /**
     * pivotAnalysisValues is a list of Ints rather than text, and its size is not fixed by this
     * signature.
     */
    fun setPivotAnalysis(pivot: String?, s1: String?, s2: String?, s3: String?, r1: String?, r2: String?, r3: String?, value: String?, pivotAnalysisValues: List<Int>)

    fun setGrowthRatesAndRatios(
        equityCapital5YAverage: String?,
        salesGrowth5YAverage: String?,
        profitGrowth5YAverage: String?,
        dividendYield5YAverage: String?
    )

    fun setGrowthRatesAndRatiosDegree(
        equityCapitalDegree: Int?,
        salesGrowthDegree: Int?,
        profitGrowthDegree: Int?,
        dividendYieldDegree: Int?
    )

    fun setGrowthRatesAndRatiosSymbol(
        equityCapital5YAverage: String?,
        salesGrowth5YAverage: String?,
        profitGrowth5YAverage: String?,
        dividendYield5YAverage: String?
    )

    fun setBHAdvices(bhAdvicesLastPrice: String, bhAdvicesAverageTarget: String, bhAdvicesPotentialReturn: String)

    fun setTrentMeter(shortTermTrendDirection: Int?, mediumTermTrendDirection: Int?, longTermTrendDirection: Int?)

    fun setIndicatorSignals(indicatorPositionsEnumItem: IndicatorPositionsEnumItem?, buy: String?, sell: String?, percent: String?, isIncrease: Boolean?)

    /**
     * The difference lists are List<Any>, so an implementation must check element types itself.
     */
    fun setSwapValues(lastForeignShareValueText: String?, yearlyDiffArray: List<Any>, monthDiffArray: List<Any>, weeklyDiffArray: List<Any>)
}
