/*
 * Navigation hook that the fragment calls with a tapped row's symbol code.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface ViewEventFutureOptionRFV : ViewEvents {
    fun showSymbolDetail(symbolCode: String)
}
