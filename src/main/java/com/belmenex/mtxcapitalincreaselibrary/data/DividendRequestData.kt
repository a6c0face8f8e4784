/*
 * Mutable request input for DividendInteraction; the two dates are used only together.
 */
package com.belmenex.mtxcapitalincreaselibrary.data

import java.util.Date

data class DividendRequestData(var symbol: String? = null, var startDate: Date? = null, var endDate: Date? = null)
