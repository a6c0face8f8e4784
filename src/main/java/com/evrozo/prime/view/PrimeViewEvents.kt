/*
 * Screen actions: an info tap with title and text, and a store request.
 */
package com.evrozo.prime.view

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface PrimeViewEvents : ViewEvents {
    fun onClickInfo(infoTitle: String?, info: String?)
    fun onPrimeStore(primeStore: String)
}
