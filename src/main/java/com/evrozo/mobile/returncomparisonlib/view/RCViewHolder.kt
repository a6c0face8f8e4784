/*
 * Holds nullable references to one screen's amount field, date labels, refresh icon, four period
 * labels, chart and five symbol rows, each looked up by a view id that a concrete subclass
 * supplies. findViews reads every id getter, passes it to findViewById and stores the result, so
 * the fields stay null until it runs. Subclasses choose the layout only through the ids they
 * return, so one lookup routine serves any layout that defines these views.
 */
package com.evrozo.mobile.returncomparisonlib.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IdRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxEditText
import com.evrozo.mobile.uiframework.widgets.MtxTextView

/**
 * Readers outside this class may read the views, but the private setters mean only findViews here
 * assigns them.
 */
abstract class RCViewHolder : BusinessFragmentViewHolder() {

    var ivSymbolSearch: ImageView? = null
        private set

    var etAmount: MtxEditText? = null
        private set

    var tvStartDate: MtxTextView? = null
        private set

    var tvEndDate: MtxTextView? = null
        private set

    var ivRefresh: ImageView? = null
        private set

    var tvDaily: MtxTextView? = null
        private set

    var tvWeekly: MtxTextView? = null
        private set

    var tvMonthly: MtxTextView? = null
        private set

    var tvYearly: MtxTextView? = null
        private set

    var llContent: LinearLayout? = null
        private set

    /**
     * If the layout has no view with this id, the field stays null. If the view at that id has a
     * different class, assigning it throws a ClassCastException.
     */
    var lineChartWebView: LineChartWebView? = null
        private set

    /**
     * The five symbol rows each have a container, a difference label and a symbol label. Their
     * numeric suffix matches the id getters with the same number.
     */
    var llSymbol1: LinearLayout? = null
        private set

    var tvDiff1: MtxTextView? = null
        private set

    var tvSymbol1: MtxTextView? = null
        private set

    var llSymbol2: LinearLayout? = null
        private set

    var tvDiff2: MtxTextView? = null
        private set

    var tvSymbol2: MtxTextView? = null
        private set

    var llSymbol3: LinearLayout? = null
        private set

    var tvDiff3: MtxTextView? = null
        private set

    var tvSymbol3: MtxTextView? = null
        private set

    var llSymbol4: LinearLayout? = null
        private set

    var tvDiff4: MtxTextView? = null
        private set

    var tvSymbol4: MtxTextView? = null
        private set

    var llSymbol5: LinearLayout? = null
        private set

    var tvDiff5: MtxTextView? = null
        private set

    var tvSymbol5: MtxTextView? = null
        private set

    /**
     * Each lookup goes through itemView?., so a null itemView leaves every field null instead of
     * throwing. An id missing from the layout nulls only its own field. Calling this again
     * re-resolves all fields and replaces earlier references.
     */
    override fun findViews(itemView: View?) {
        etAmount = itemView?.findViewById(etAmountId)
        tvStartDate = itemView?.findViewById(tVStartDateId)
        tvEndDate = itemView?.findViewById(tvEndDateId)
        ivRefresh = itemView?.findViewById(ivRefreshId)
        tvDaily = itemView?.findViewById(tvDailyId)
        tvWeekly = itemView?.findViewById(tvWeeklyId)
        tvMonthly = itemView?.findViewById(tvMonthlyId)
        tvYearly = itemView?.findViewById(tvYearlyId)
        llContent = itemView?.findViewById(llContentId)
        lineChartWebView = itemView?.findViewById(lineChartWebViewId)

        llSymbol1 = itemView?.findViewById(llSymbol1Id)
        tvDiff1 = itemView?.findViewById(tvDiff1Id)
        tvSymbol1 = itemView?.findViewById(tvSymbol1Id)

        llSymbol2 = itemView?.findViewById(llSymbol2Id)
        tvDiff2 = itemView?.findViewById(tvDiff2Id)
        tvSymbol2 = itemView?.findViewById(tvSymbol2Id)

        llSymbol3 = itemView?.findViewById(llSymbol3Id)
        tvDiff3 = itemView?.findViewById(tvDiff3Id)
        tvSymbol3 = itemView?.findViewById(tvSymbol3Id)

        llSymbol4 = itemView?.findViewById(llSymbol4Id)
        tvDiff4 = itemView?.findViewById(tvDiff4Id)
        tvSymbol4 = itemView?.findViewById(tvSymbol4Id)

        llSymbol5 = itemView?.findViewById(llSymbol5Id)
        tvDiff5 = itemView?.findViewById(tvDiff5Id)
        tvSymbol5 = itemView?.findViewById(tvSymbol5Id)

        ivSymbolSearch = itemView?.findViewById(ivSymbolSearchId)
    }

    @get:IdRes
    abstract val ivSymbolSearchId: Int

    @get:IdRes
    abstract val tVStartDateId: Int

    @get:IdRes
    abstract val tvEndDateId: Int

    @get:IdRes
    abstract val ivRefreshId: Int

    @get:IdRes
    abstract val tvDailyId: Int

    @get:IdRes
    abstract val tvWeeklyId: Int

    @get:IdRes
    abstract val tvMonthlyId: Int

    @get:IdRes
    abstract val tvYearlyId: Int

    @get:IdRes
    abstract val llContentId: Int

    @get:IdRes
    abstract val lineChartWebViewId: Int

    @get:IdRes
    abstract val llSymbol1Id: Int

    @get:IdRes
    abstract val tvDiff1Id: Int

    @get:IdRes
    abstract val tvSymbol1Id: Int

    @get:IdRes
    abstract val llSymbol2Id: Int

    @get:IdRes
    abstract val tvDiff2Id: Int

    @get:IdRes
    abstract val tvSymbol2Id: Int

    @get:IdRes
    abstract val llSymbol3Id: Int

    @get:IdRes
    abstract val tvDiff3Id: Int

    @get:IdRes
    abstract val tvSymbol3Id: Int

    @get:IdRes
    abstract val llSymbol4Id: Int

    @get:IdRes
    abstract val tvDiff4Id: Int

    @get:IdRes
    abstract val tvSymbol4Id: Int

    @get:IdRes
    abstract val llSymbol5Id: Int

    @get:IdRes
    abstract val tvDiff5Id: Int

    @get:IdRes
    abstract val tvSymbol5Id: Int

    @get:IdRes
    abstract val etAmountId: Int
}
