/*
 * Supplies the return-comparison library with this app's colours, chart settings and texts by
 * overriding its resource hooks. Colours come back as theme attribute IDs (R.attr), which still
 * have to be resolved against a theme before they are used as colour values. Some texts are passed
 * as string resource IDs. Others are resolved to String on every read through contex or the
 * inherited getString. All values are computed in getters, so nothing is cached, and each resolved
 * text reflects the resources in effect at the moment it is read.
 */
package com.evrozo.mobileiq.view.returncomparison.businessImp

import android.content.Context
import com.evrozo.mobile.returncomparisonlib.view.RCResourceManager
import com.evrozo.mobileiq.R

class RCResourceManagerImp(private val contex: Context) : RCResourceManager(contex) {

    /**
     * Returns an attribute reference, not an ARGB colour, so using it directly as a colour would
     * give a meaningless value.
     */
    override val chartBgColor: Int get() {
        return R.attr.page_bg
    }

    override val profitColor: Int get() {
        return R.attr.bid
    }

    override val lostColor: Int get() {
        return R.attr.ask
    }

    override val dashedLineColor: Int get() {
        return R.attr.chart_chart_grid
    }

    override val labelColor: Int get() {
        return R.attr.page_font
    }

    override val selectedLabelColor: Int get() {
        return R.attr.page_font
    }

    override val unSelectedLabelColor: Int get() {
        return R.attr.page_font_active
    }

    /**
     * The value is passed as is, with no conversion in this class. isLineChartHeightActive always
     * returns true, which signals the caller to use this height.
     */
    override val externalLineChartHeight: Float get() {
        return 180f
    }

    override val isLineChartHeightActive: Boolean get() {
        return true
    }

    override val stringComparisonName: Int get() {
        return R.string.comparison_name
    }

    override val stringComparisonInfo1: Int get() {
        return R.string.comparison_info1
    }

    override val stringComparisonDaily: Int get() {
        return R.string.comparison_daily
    }

    override val stringComparisonWeekly: Int get() {
        return R.string.comparison_weekly
    }

    override val stringComparisonMonthly: Int get() {
        return R.string.comparison_monthly
    }

    override val stringComparisonYearly: Int get() {
        return R.string.comparison_3monthly
    }

    /**
     * Resolved on every access. Resources.getString throws Resources.NotFoundException if the ID
     * is missing, and it never returns null, even though the type allows it.
     */
    override val stringComparisonOk: String? get() {
        return contex.resources.getString(R.string.comparison_ok)
    }

    override val stringComparisonError: String? get() {
        return contex.resources.getString(R.string.comparison_error)
    }

    override val stringComparisonErrorTitle: String? get() {
        return contex.resources.getString(R.string.comparison_error_title)
    }

    override val stringComparisonCompareToDateError: String? get() {
        return contex.resources.getString(R.string.comparison_compare_to_date_error)
    }

    override val stringTextEmptyMessage: Int get() {
        return R.string.str_text_empty_message
    }

    /**
     * Uses the getString inherited from RCResourceManager, unlike the lookups above, which go
     * through contex.resources.
     */
    override val noDataFoundErrorString: String get() {
        return  getString(R.string.str_data_not_found_message)
    }

    override val unKnownErrorString: String get() {
        return  getString(R.string.http_error_unknown)
    }
}
