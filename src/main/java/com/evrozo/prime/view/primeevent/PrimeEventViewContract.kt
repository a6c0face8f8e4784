/*
 * Presenter-facing view operations: loader control, replacing the list, appending one streamed
 * event, redrawing after in-place updates, and choosing between the list and a full-screen error.
 */
package com.evrozo.prime.view.primeevent

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeEvent

interface PrimeEventViewContract : BusinessFragmentContract {
    fun addEvent(event: PrimeEvent)
    fun hideLoader()
    fun refreshList()
    fun setEvents(events: List<PrimeEvent>)
    fun showContent()
    fun showEventsView()
    fun showFullScreenError(message: String)
    fun showLoader()
}
