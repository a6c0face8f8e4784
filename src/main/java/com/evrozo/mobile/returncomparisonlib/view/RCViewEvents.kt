/*
 * Extends the framework view events with a callback for a click on the symbol.
 */
package com.evrozo.mobile.returncomparisonlib.view

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface RCViewEvents : ViewEvents {
    fun onSymbolClick()
}
