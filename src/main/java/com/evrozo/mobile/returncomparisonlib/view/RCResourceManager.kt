/*
 * Abstract resource source each host implements for the return-comparison screen. It supplies
 * string resource ids, ready-made alert strings, line chart height settings and integer values for
 * label and chart colours.
 */
package com.evrozo.mobile.returncomparisonlib.view

import android.content.Context
import androidx.annotation.StringRes
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class RCResourceManager(context: Context) : ResourceManager(context) {
    @get:StringRes
    abstract val stringComparisonName: Int
    @get:StringRes
    abstract val stringComparisonInfo1: Int
    @get:StringRes
    abstract val stringComparisonDaily: Int
    @get:StringRes
    abstract val stringComparisonWeekly: Int
    @get:StringRes
    abstract val stringComparisonMonthly: Int
    @get:StringRes
    abstract val stringComparisonYearly: Int
    /**
     * Line chart height settings, a flag and a height value.
     */
    abstract val isLineChartHeightActive: Boolean
    abstract val externalLineChartHeight: Float
    @get:StringRes
    abstract val stringTextEmptyMessage : Int
    /**
     * RCPresenter uses stringComparisonErrorTitle as the title of every error alert,
     * stringComparisonError for empty results and stringComparisonOk as the button label.
     */
    abstract val stringComparisonError: String?
    abstract val stringComparisonOk: String?
    abstract val stringComparisonCompareToDateError: String?
    abstract val stringComparisonErrorTitle: String?
    abstract val unKnownErrorString: String
    abstract val noDataFoundErrorString: String

    abstract val selectedLabelColor : Int
    abstract val unSelectedLabelColor : Int
    abstract val chartBgColor: Int
    abstract val profitColor: Int
    abstract val lostColor: Int
    abstract val dashedLineColor: Int
    abstract val labelColor: Int
}
