package com.evrozo.mobileiq.view.returncomparison.businessImp

import android.content.Context
import com.evrozo.mobile.returncomparisonlib.view.RCResourceManager
import com.evrozo.mobileiq.R

/**
 * Colors are theme attribute IDs (R.attr), not color values, so they resolve against whichever
 * theme is active.
 */
class RCResourceManagerImp(private val contex: Context) : RCResourceManager(contex) {

    override fun getChartBgColor(): Int {
        return R.attr.page_bg
    }

    override fun getProfitColor(): Int {
        return R.attr.bid
    }

    override fun getLostColor(): Int {
        return R.attr.ask
    }

    override fun getDashedLineColor(): Int {
        return R.attr.chart_chart_grid
    }

    override fun getLabelColor(): Int {
        return R.attr.page_font
    }

    override fun getSelectedLabelColor(): Int {
        return R.attr.page_font
    }

    override fun getUnSelectedLabelColor(): Int {
        return R.attr.page_font_active
    }

    /**
     * Fixed chart height, paired with isLineChartHeightActive, which always returns true here.
     */
    override fun getExternalLineChartHeight(): Float {
        return 180f
    }

    override fun isLineChartHeightActive(): Boolean {
        return true
    }

    /**
     * Some strings come back as resource IDs and others as text resolved from contex, so callers
     * get Int or String accordingly.
     */
    override fun getStringComparisonName(): Int {
        return R.string.comparison_name
    }

    override fun getStringComparisonInfo1(): Int {
        return R.string.comparison_info1
    }

    override fun getStringComparisonDaily(): Int {
        return R.string.comparison_daily
    }

    override fun getStringComparisonWeekly(): Int {
        return R.string.comparison_weekly
    }

    override fun getStringComparisonMonthly(): Int {
        return R.string.comparison_monthly
    }

    override fun getStringComparisonYearly(): Int {
        return R.string.comparison_3monthly
    }

    /**
     * Looked up on each call, so the text follows contex's current resources.
     */
    override fun getStringComparisonOk(): String? {
        return contex.resources.getString(R.string.comparison_ok)
    }

    override fun getStringComparisonError(): String? {
        return contex.resources.getString(R.string.comparison_error)
    }

    override fun getStringComparisonErrorTitle(): String? {
        return contex.resources.getString(R.string.comparison_error_title)
    }

    override fun getStringComparisonCompareToDateError(): String? {
        return contex.resources.getString(R.string.comparison_compare_to_date_error)
    }

    override fun getStringTextEmptyMessage(): Int {
        return R.string.str_text_empty_message
    }

    /**
     * Unlike the nullable getters above, these two always return a non-null String.
     */
    override fun getNoDataFoundErrorString(): String {
        return  getString(R.string.str_data_not_found_message)
    }

    override fun getUnKnownErrorString(): String {
        return  getString(R.string.http_error_unknown)
    }
}
