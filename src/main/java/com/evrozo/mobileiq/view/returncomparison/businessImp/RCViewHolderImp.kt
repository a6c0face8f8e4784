package com.evrozo.mobileiq.view.returncomparison.businessImp

import com.evrozo.mobile.returncomparisonlib.view.RCViewHolder
import com.evrozo.mobileiq.R

/**
 * Only maps layout IDs. The five numbered slots each have a symbol text, a container and a diff
 * view that share the same index.
 */
class RCViewHolderImp : RCViewHolder() {
    override fun getTvSymbol1Id(): Int {
        return R.id.tvSymbol1
    }

    override fun getTvSymbol2Id(): Int {
        return R.id.tvSymbol2
    }

    override fun getTvSymbol3Id(): Int {
        return R.id.tvSymbol3
    }

    override fun getTvSymbol4Id(): Int {
        return R.id.tvSymbol4
    }

    override fun getTvSymbol5Id(): Int {
        return R.id.tvSymbol5
    }

    override fun getLlSymbol1Id(): Int {
        return R.id.llSymbol1
    }

    override fun getLlSymbol2Id(): Int {
        return R.id.llSymbol2
    }

    override fun getLlSymbol3Id(): Int {
        return R.id.llSymbol3
    }

    override fun getLlSymbol4Id(): Int {
        return R.id.llSymbol4
    }

    override fun getLlSymbol5Id(): Int {
        return R.id.llSymbol5
    }

    override fun getTvDiff1Id(): Int {
        return R.id.tvDiff1
    }

    override fun getTvDiff2Id(): Int {
        return R.id.tvDiff2
    }

    override fun getTvDiff3Id(): Int {
        return R.id.tvDiff3
    }

    override fun getTvDiff4Id(): Int {
        return R.id.tvDiff4
    }

    override fun getTvDiff5Id(): Int {
        return R.id.tvDiff5
    }

    override fun getTvDailyId(): Int {
        return R.id.tvDaily
    }

    override fun getTvWeeklyId(): Int {
        return R.id.tvWeekly
    }

    override fun getTvMonthlyId(): Int {
        return R.id.tvMonthly
    }

    override fun getTvYearlyId(): Int {
        return R.id.tv3Monthly
    }

    /**
     * Date and amount inputs are passed as IDs only, and no listeners are set here.
     */
    override fun getTVStartDateId(): Int {
        return R.id.tvStartDate
    }

    override fun getTvEndDateId(): Int {
        return R.id.tvEndDate
    }

    override fun getEtAmountId(): Int {
        return R.id.etAmount
    }

    override fun getLlContentId(): Int {
        return R.id.llContent
    }

    /**
     * Refresh and symbol search icons are IDs only, and click handling is not set in this class.
     */
    override fun getIvRefreshId(): Int {
        return R.id.ivRefresh
    }

    override fun getIvSymbolSearchId(): Int {
        return R.id.ivSymbolSearch
    }

    override fun getLineChartWebViewId(): Int {
        return R.id.line_chart
    }
}
