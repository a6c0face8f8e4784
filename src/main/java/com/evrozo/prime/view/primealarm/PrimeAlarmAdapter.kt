/*
 * Binds each alarm to a row: the title shows the symbol's first whitespace-separated word, the
 * description formats the full symbol, and the delete icon passes the alarm to the listener.
 */
package com.evrozo.prime.view.primealarm

import android.content.Context
import com.evrozo.mobile.framework.ui.BusinessAdapter
import com.belmenex.dumrul.rest.models.alarm.Alarm

abstract class PrimeAlarmAdapter<VH: PrimeAlarmAdapterViewHolder>(
        context: Context?,
        private val primeAlarmResourceManager: PrimeAlarmResourceManager,
        private val primeAlarmAdapterListener: PrimeAlarmAdapterListener
) : BusinessAdapter<Alarm, VH>(context) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)

        // Empty or leading-whitespace symbols yield an empty title.
        holder.tvTitle?.text = item.symbol.split(Regex("\\s+"))[0]
        holder.tvDescription?.text = String.format(primeAlarmResourceManager.primeAlarmDescriptionFormat, item.symbol)

        holder.ivDeleteBtn?.setOnClickListener {
            primeAlarmAdapterListener.onDelete(item)
        }
    }

}
