/*
 * Base RecyclerView adapter that shows ranked symbol rows as the symbol, the last price, a price
 * change coloured by its sign, and a volume cell that appears only for the two volume modes. Call
 * setSettings before rows are bound: without it the formatted texts come out null and the colours
 * resolve from attribute 0. setAdapter either swaps the whole list or compares it row by row with
 * isAvailable and refreshes only the positions that changed. Subclasses supply the row layout and
 * the view holder. The holder's accessors return null for a missing view, and that cell is then
 * skipped.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.datatable.ui.futureOptionRFV.listener.ListenerFutureOptionRFV
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.util.ViewUtil
import com.evrozo.radix.messages.RankedSymbols
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume

abstract class AdapterFutureOptionRFV<VH : ViewHolderAdapterFutureOptionRFV> : RecyclerView.Adapter<VH>() {
    companion object {
        /**
         * Positions in RankedSymbols.Line's value list, read through getValue.
         */
        const val ASK = 0
        const val BID = 1
        const val LAST = 2
        const val PRICE_CHANGE = 3
        const val HIGH = 4
        const val LOW = 5
        const val OPEN_INTEREST = 6
        const val QUANTITY = 7
        const val VOLUME = 8
    }

    private var listener: ListenerFutureOptionRFV? = null
    private var numberFormatHelper: NumberFormatHelper? = null
    private var volumeType: RaisingFallingVolume? = null

    @AttrRes
    private var askAttr = 0

    @AttrRes
    private var bidAttr = 0

    private var items: MutableList<RankedSymbols.Line> = ArrayList()

    @LayoutRes
    abstract fun getIdLayoutByView(): Int

    abstract fun createViewHolderForView(view: View): VH

    /**
     * Falls back to 0.0 when the row has too few values. For example, a row with three values read
     * at VOLUME (8) gives 0.0.
     */
    private fun getValue(line: RankedSymbols.Line, index: Int): Double {
        return if (line.valueList.size > index) line.getValue(index) else 0.0
    }

    // True when any of the displayed values of the row differ.
    private fun isAvailable(oldLine: RankedSymbols.Line, newLine: RankedSymbols.Line): Boolean {
        // Volume is compared only in the modes that display it. A null volumeType goes to the else
        // branch.
        when (volumeType) {
            RaisingFallingVolume.FUTURE_VOLUME,
            RaisingFallingVolume.OPTION_VOLUME -> {
                return oldLine.symbol != newLine.symbol
                        || !getValue(oldLine, LAST).equals(getValue(newLine, LAST))
                        || !getValue(oldLine, PRICE_CHANGE).equals(getValue(newLine, PRICE_CHANGE))
                        || !getValue(oldLine, VOLUME).equals(getValue(newLine, VOLUME))
            }
            else -> {
                return oldLine.symbol != newLine.symbol
                        || !getValue(oldLine, LAST).equals(getValue(newLine, LAST))
                        || !getValue(oldLine, PRICE_CHANGE).equals(getValue(newLine, PRICE_CHANGE))
            }
        }
    }

    fun setListenerFutureOptionRFV(listenerFutureOptionRFV: ListenerFutureOptionRFV?) {
        listener = listenerFutureOptionRFV
    }

    fun setSettings(numberFormatHelper: NumberFormatHelper, raisingFallingVolume: RaisingFallingVolume?,
                    @AttrRes attrAsk: Int, @AttrRes attrBid: Int) {
        this.numberFormatHelper = numberFormatHelper
        this.volumeType = raisingFallingVolume
        this.askAttr = attrAsk
        this.bidAttr = attrBid
    }

    fun setAdapter(newData: MutableList<RankedSymbols.Line>) {
        // A size change needs a full refresh because positions no longer line up for a per-row
        // diff.
        if (items.size != newData.size) {
            items = newData
            notifyDataSetChanged()
        } else {
            val changedIndexList: MutableList<Int> = ArrayList()
            for (i in items.indices) {
                if (isAvailable(items[i], newData[i])) changedIndexList.add(i)
            }
            // If no displayed field differs, the old list is kept and nothing is notified.
            if (changedIndexList.isNotEmpty()) {
                items = newData
                for (i in changedIndexList) {
                    notifyItemChanged(i)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]

        holder.tvSymbolCode()?.let {
            it.text = item.symbol
        }

        holder.tvPrice()?.let {
            // Shows two decimals. With numberFormatHelper unset, the text becomes null.
            it.text = numberFormatHelper?.format(getValue(item, LAST), 2)
        }

        holder.tvChange()?.let {
            it.text = numberFormatHelper?.format(getValue(item, PRICE_CHANGE), 2)
            // Zero and positive changes take the bid colour and negative ones the ask colour. For
            // example, -0.5 uses askAttr.
            if (getValue(item, PRICE_CHANGE)>=0) it.setTextColor(ViewUtil.getAttributeColor(holder.itemView.context, bidAttr))
            else it.setTextColor(ViewUtil.getAttributeColor(holder.itemView.context, askAttr))
        }

        holder.tvVolume()?.let {
            when (volumeType) {
                RaisingFallingVolume.FUTURE_VOLUME,
                RaisingFallingVolume.OPTION_VOLUME -> {
                    it.visibility = View.VISIBLE
                    it.text = numberFormatHelper?.format(getValue(item, VOLUME), 2)
                }
                else -> {
                    // The text is cleared so a recycled holder does not keep a previous row's
                    // volume.
                    it.visibility = View.GONE
                    it.text = ""
                }
            }
        }

        // The listener is set again on every bind so the click reports the symbol of the row now
        // shown. The listener field is read at click time, so a later setListenerFutureOptionRFV
        // still takes effect.
        holder.itemView.setOnClickListener {
            listener?.onItemClicked(item.symbol)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView adds the view itself.
        return createViewHolderForView(LayoutInflater.from(parent.context).inflate(getIdLayoutByView(),
                parent, false))
    }
}
