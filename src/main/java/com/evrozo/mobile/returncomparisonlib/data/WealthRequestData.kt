/*
 * Input for WealthInteraction: set wealthEnum for a period query, or leave it null and fill the
 * dates.
 */
package com.evrozo.mobile.returncomparisonlib.data

import com.belmenex.dumrul.rest.models.wealth.WealthEnum
import java.util.Date

data class WealthRequestData(
    var symbol: String? = null,
    var amount: String? = null,
    var wealthEnum: WealthEnum? = null,
    var startDate: Date? = null,
    var endDate: Date? = null
)
