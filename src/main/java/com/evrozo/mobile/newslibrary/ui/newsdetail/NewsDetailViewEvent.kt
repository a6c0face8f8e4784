/*
 * Passes a tapped symbol code out of the detail screen.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface NewsDetailViewEvent: ViewEvents {
    fun onSelectedSymbol(symbolCode: String)
}
