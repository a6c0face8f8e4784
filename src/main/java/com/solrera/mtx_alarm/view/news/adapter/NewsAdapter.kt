/*
 * Lists alarms in a RecyclerView, with each row showing a symbol label, a delete icon and an
 * active switch. setData replaces the whole list and redraws it. Binding looks up each alarm's
 * symbol through SymbolManager for its label. Row taps go to the NewsAdapterListener given by
 * setListener. Subclasses supply the row layout and build the concrete view holder.
 */
package com.solrera.mtx_alarm.view.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.belmenex.dumrul.rest.models.MAKSymbol
import com.belmenex.dumrul.rest.models.alarm.Alarm

abstract class NewsAdapter<VH : NewsAdapterViewHolder>(
    private val symbolManager: SymbolManager
) : RecyclerView.Adapter<VH>() {

    /**
     * Created from the first parent's context and reused for later rows.
     */
    private var layoutInflater: LayoutInflater? = null

    private var selectedSymbol: MAKSymbol? = null

    private val alarms: ArrayList<Alarm> = arrayListOf()

    private var listener: NewsAdapterListener? = null

    @LayoutRes
    abstract fun getLayoutByView(): Int

    abstract fun createViewHolderForView(view: View): VH

    override fun getItemCount(): Int {
        return alarms.size
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to alarmList don't show
     * until setData is called again.
     */
    fun setData(alarmList: List<Alarm>) {
        alarms.clear()
        alarms.addAll(alarmList)
        notifyDataSetChanged()
    }

    fun setListener(listener: NewsAdapterListener) {
        this.listener = listener
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        val alarm = alarms[position]
        selectedSymbol = symbolManager.getSymbol(alarm.symbol)
        // Shows the symbol's description when it is non-empty, and otherwise falls back to the raw
        // alarm.symbol code.
        if (!selectedSymbol?.description.isNullOrEmpty()) {
            holder.tvSymbol?.text = selectedSymbol?.description ?: null
        } else {
            holder.tvSymbol?.text = alarm.symbol
        }

        holder.ivDelete?.setOnClickListener( object: View.OnClickListener {
            override fun onClick(view: View) {
                listener?.onItemDelete(alarm)
            }

        })

        holder.swAlarm?.isChecked = alarm.isActive

        // The switch is set to the opposite of alarm.isActive, so an active alarm reports
        // onItemUpdate(false, alarm); the alarm object itself is not changed here.
        holder.swAlarm?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                holder.swAlarm?.isChecked = !alarm.isActive
                listener?.onItemUpdate(holder.swAlarm!!.isChecked, alarm)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val view = layoutInflater!!.inflate(getLayoutByView(), parent, false)
        return createViewHolderForView(view)
    }

    interface NewsAdapterListener {
        fun onItemDelete(alarm: Alarm)
        fun onItemUpdate(isActiveAlarm: Boolean, alarm: Alarm)
    }

}
