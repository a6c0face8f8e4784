/*
 * Maps every view slot that the return-comparison library's holder asks for to an ID in this app's
 * layout. These slots are five symbol labels with their containers and difference labels, four
 * period selectors, the start and end date fields, an amount input, the content container, refresh
 * and search icons, and the chart view. The class only returns IDs and holds no state.
 */
package com.evrozo.mobileiq.view.returncomparison.businessImp

import com.evrozo.mobile.returncomparisonlib.view.RCViewHolder
import com.evrozo.mobileiq.R

class RCViewHolderImp : RCViewHolder() {
    /**
     * The five numbered symbol slots match up by index across tvSymbolN, llSymbolN and tvDiffN, so
     * slot 3 uses tvSymbol3, llSymbol3 and tvDiff3.
     */
    override val tvSymbol1Id: Int get() {
        return R.id.tvSymbol1
    }

    override val tvSymbol2Id: Int get() {
        return R.id.tvSymbol2
    }

    override val tvSymbol3Id: Int get() {
        return R.id.tvSymbol3
    }

    override val tvSymbol4Id: Int get() {
        return R.id.tvSymbol4
    }

    override val tvSymbol5Id: Int get() {
        return R.id.tvSymbol5
    }

    /**
     * These are container IDs, unlike the text view IDs above.
     */
    override val llSymbol1Id: Int get() {
        return R.id.llSymbol1
    }

    override val llSymbol2Id: Int get() {
        return R.id.llSymbol2
    }

    override val llSymbol3Id: Int get() {
        return R.id.llSymbol3
    }

    override val llSymbol4Id: Int get() {
        return R.id.llSymbol4
    }

    override val llSymbol5Id: Int get() {
        return R.id.llSymbol5
    }

    /**
     * Holds the difference label for the symbol in the same slot number.
     */
    override val tvDiff1Id: Int get() {
        return R.id.tvDiff1
    }

    override val tvDiff2Id: Int get() {
        return R.id.tvDiff2
    }

    override val tvDiff3Id: Int get() {
        return R.id.tvDiff3
    }

    override val tvDiff4Id: Int get() {
        return R.id.tvDiff4
    }

    override val tvDiff5Id: Int get() {
        return R.id.tvDiff5
    }

    /**
     * These are the period selector IDs. The yearly slot is given R.id.tv3Monthly.
     */
    override val tvDailyId: Int get() {
        return R.id.tvDaily
    }

    override val tvWeeklyId: Int get() {
        return R.id.tvWeekly
    }

    override val tvMonthlyId: Int get() {
        return R.id.tvMonthly
    }

    override val tvYearlyId: Int get() {
        return R.id.tv3Monthly
    }

    override val tVStartDateId: Int get() {
        return R.id.tvStartDate
    }

    override val tvEndDateId: Int get() {
        return R.id.tvEndDate
    }

    /**
     * etAmount is an input field, unlike the text labels above.
     */
    override val etAmountId: Int get() {
        return R.id.etAmount
    }

    override val llContentId: Int get() {
        return R.id.llContent
    }

    override val ivRefreshId: Int get() {
        return R.id.ivRefresh
    }

    override val ivSymbolSearchId: Int get() {
        return R.id.ivSymbolSearch
    }

    /**
     * Although the slot is named for a web view, it returns R.id.line_chart. Whatever view carries
     * that ID in the layout is what the library gets.
     */
    override val lineChartWebViewId: Int get() {
        return R.id.line_chart
    }
}
