/*
 * Writes each PrimeEvent's formatted time, category and description into the row holder's text
 * views; subclasses choose the holder type VH.
 */
package com.evrozo.prime.view.primeevent

import android.content.Context
import com.evrozo.mobile.framework.helpers.DateFormatHelper
import com.evrozo.mobile.framework.ui.BusinessAdapter
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeEvent

abstract class PrimeEventAdapter<VH : PrimeEventAdapterViewHolder>(context: Context?, private val dateFormatHelper: DateFormatHelper)
    : BusinessAdapter<PrimeEvent, VH>(context) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Items are the PrimeEvent objects passed through setData or addFirst.
        val event: PrimeEvent = getItem(position)
        // Safe calls let a row layout leave out any of the three views; that field is then simply
        // not filled.
        holder.tvEventTime?.setText(
            dateFormatHelper.toDateString(
                event.eventTime,
                "dd/MM/yyyy HH:mm"
            )
        )
        holder.tvCategory?.setText(event.category)
        holder.tvEventContent?.setText(event.description)
    }
}
