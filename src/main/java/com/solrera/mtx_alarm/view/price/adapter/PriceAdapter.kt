/*
 * Shows alarms in a RecyclerView. setData copies and sorts the list. onCreateViewHolder inflates
 * the subclass's layout and wraps it in the subclass's holder. onBindViewHolder fills each row,
 * resolving the symbol through SymbolManager. Delete taps, switch toggles and the description text
 * all go through a PriceAdapterListener. Until setListener is called, taps do nothing and
 * descriptions are null.
 */
package com.solrera.mtx_alarm.view.price.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.belmenex.dumrul.rest.models.alarm.Alarm

abstract class PriceAdapter<VH : PriceAdapterViewHolder>(
        private val symbolManager: SymbolManager,
        private val numberFormatHelper: NumberFormatHelper
) : RecyclerView.Adapter<VH>() {

    private var layoutInflater : LayoutInflater? = null
    private var listener : PriceAdapterListener? = null
    private var alarms = mutableListOf<Alarm>()

    override fun getItemCount(): Int {
        return alarms.size
    }

    @LayoutRes
    abstract fun getLayoutByView(): Int
    abstract fun createViewHolderForView(view: View): VH

    fun setData(alarmList: List<Alarm>) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter.
        alarms.clear()
        alarms.addAll(alarmList)
        // Sorts by symbol, then by limit. For example, (B,5),(A,9),(A,2) becomes
        // (A,2),(A,9),(B,5). compareBy places null keys first.
        alarms.sortWith(compareBy({it.symbol}, {it.limit}))
        // Rebinds every visible row, because no finer change information is given.
        notifyDataSetChanged()
    }

    fun setListener(listener: PriceAdapterListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val alarm = alarms[position]
        val symbol = symbolManager.getSymbol(alarm.symbol)
        // The lookup result, which may be null, is written back onto the Alarm object itself on
        // every bind.
        alarm.makSymbol = symbol

        // Falls back to the raw symbol code when there is no symbol or its description is null or
        // empty.
        if (!symbol?.description.isNullOrEmpty()) {
            holder.tvSymbol?.text = symbol?.description
        } else {
            holder.tvSymbol?.text = alarm.symbol
        }

        // Click handlers are set again on each bind, so a recycled holder always acts on the alarm
        // of its current position.
        holder.ivDelete?.setOnClickListener {
            listener?.onItemDelete(alarm)
        }

        holder.tvAlarmDesc?.text = listener?.getPriceAlarmDesc(alarm)

        holder.swAlarm?.isChecked = alarm.isActive()

        holder.swAlarm?.setOnClickListener {
            // The switch shows the requested state: the opposite of the alarm's current one
            holder.swAlarm?.isChecked = !alarm.isActive()
            // The alarm is not changed here. isActive() keeps its old value until the listener
            // updates the data. For example, tapping an active alarm sends onItemUpdate(false,
            // alarm).
            listener?.onItemUpdate(holder.swAlarm!!.isChecked, alarm)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The inflater is created once, from the context of the first parent, and reused for every
        // later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val view = layoutInflater!!.inflate(getLayoutByView(), parent, false)
        return createViewHolderForView(view)
    }

    interface PriceAdapterListener {
        fun onItemDelete(alarm : Alarm)
        fun getPriceAlarmDesc(alarm: Alarm) : String
        fun onItemUpdate(isActiveAlarm : Boolean, alarm: Alarm)
    }
}
