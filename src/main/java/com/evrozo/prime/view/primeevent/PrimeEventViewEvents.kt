/*
 * Callback the view raises to open the prime store at a given URL.
 */
package com.evrozo.prime.view.primeevent

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface PrimeEventViewEvents : ViewEvents {
    fun onPrimeStore(url: String)
}
