/*
 * Abstract RecyclerView adapter that shows one row per volume item: the agent's display name, then
 * three columns whose fields depend on the current header. Subclasses supply the row layout and
 * view holder. The listener turns agent codes into names and is told about header changes, sorts
 * and row taps. Assigning akdVolumeSortBy sorts the internal list in place. setData replaces the
 * list without sorting it again.
 */
package com.evrozo.mobile.akdlibrary.view.volume.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeHeader
import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeSortBy
import com.evrozo.mobile.akdlibrary.domain.MemberCodeConverter
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeItem

abstract class AkdVolumeAdapter<VH : AkdVolumeAdapterViewHolder>(private val numberFormatHelper: NumberFormatHelper) : RecyclerView.Adapter<VH>() {

    /**
     * Owned copy of the rows. Sorting reorders this list, not the caller's list.
     */
    private var items: MutableList<AkdVolumeItem> = mutableListOf()
    private var inflater: LayoutInflater? = null
    private var listener: AkdVolumeAdapterListener? = null
    private var header: AkdVolumeHeader = AkdVolumeHeader.DEFAULT

    /**
     * Setting this only stores the header, with no redraw and no listener call. setChangeHeader
     * does both.
     */
    var akdVolumeHeader: AkdVolumeHeader
        get() = header
        set(value) {
            header = value
        }

    private var sortBy: AkdVolumeSortBy = AkdVolumeSortBy.DEFAULT
    var akdVolumeSortBy: AkdVolumeSortBy
        get() = sortBy
        set(value) {
            val beforeStatus = sortBy

            // Choosing the same key again reverses the order. A new key starts ascending for
            // COMPANY and descending for the others. For example, BID sorts descending, then
            // ascending if BID is chosen again.
            if (beforeStatus == value) {
                sortDirection *= -1 //Olusturdugumuz Listeyi ters ceviriyor
            } else {
                sortDirection = if (value == AkdVolumeSortBy.COMPANY) 1 else -1
            }

            sortBy = value

            // With an empty list, the key and direction are still updated, but there is no redraw
            // and no onAkdVolumeSort call.
            if (items.isNotEmpty()) {
                items.sortWith(Comparator { o1, o2 ->

                    (when (value) {
                        // A missing listener or a null name compares as "", so those rows come
                        // first when ascending. The converter runs on every comparison.
                        AkdVolumeSortBy.COMPANY -> (listener?.convertCodeToDisplayName(o1.agent) ?: "")
                                .compareTo(listener?.convertCodeToDisplayName(o2.agent) ?: "")
                        AkdVolumeSortBy.BID -> o1.bidVolume.compareTo(o2.bidVolume)
                        AkdVolumeSortBy.ASK -> o1.askVolume.compareTo(o2.askVolume)
                        AkdVolumeSortBy.TOTAL -> o1.totalVolume.compareTo(o2.totalVolume)
                        AkdVolumeSortBy.NET -> o1.netVolume.compareTo(o2.netVolume)
                        AkdVolumeSortBy.PERCENT -> o1.totalPercent.compareTo(o2.totalPercent)
                        else -> {
                            // Other keys compare as equal. sortWith is stable, so those rows keep
                            // their order.
                            0
                        }
                    }) * sortDirection
                })
                notifyDataSetChanged()
                listener?.onAkdVolumeSort(sortBy, sortDirection, header)
            }
        }

    /**
     * Either 1 (ascending) or -1 (descending), and it multiplies each comparator result.
     */
    var sortDirection = -1
        private set


    override fun getItemCount(): Int = items.size

    /**
     * Returns 0, 1 or 2 for the header. onCreateViewHolder does not read viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (header) {
            AkdVolumeHeader.DEFAULT -> 0
            AkdVolumeHeader.TOTAL_VOLUME -> 1
            AkdVolumeHeader.PERCENT -> 2
        }
    }

    /**
     * Stores the header, tells the listener, then rebinds every row so the columns show the new
     * fields.
     */
    fun setChangeHeader(akdVolumeHeader: AkdVolumeHeader) {
        header = akdVolumeHeader
        listener?.onChangeHeader(akdVolumeHeader)
        notifyDataSetChanged()
    }

    fun setAkdVolumeListener(akdVolumeListener: AkdVolumeAdapterListener) {
        listener = akdVolumeListener
    }

    fun setData(akdVolumeItems: List<AkdVolumeItem>) {
        items.clear()
        items.addAll(akdVolumeItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // Shows "-" when there is no listener or no name. The same string is passed to
        // onItemSelect.
        val agentName = listener?.convertCodeToDisplayName(item.agent) ?: "-"
        holder.tvColumn0?.text = agentName

        when (header) {
            AkdVolumeHeader.DEFAULT -> {
                // A null volume is shown as "0.0".
                holder.tvColumn1?.text = item.bidVolume?.run { numberFormatHelper.roundToAbbreviations(this.toDouble(), 2, 2) } ?: "0.0"
                holder.tvColumn2?.text = item.askVolume?.run { numberFormatHelper.roundToAbbreviations(this.toDouble(), 2, 2) } ?: "0.0"
                holder.tvColumn3?.text = item.totalVolume?.run { numberFormatHelper.roundToAbbreviations(this.toDouble(), 2, 2) } ?: "0.0"
            }
            AkdVolumeHeader.TOTAL_VOLUME -> {
                holder.tvColumn1?.text = item.askVolume?.run { numberFormatHelper.roundToAbbreviations(this.toDouble(), 2, 2) } ?: "0.0"
                holder.tvColumn2?.text = item.totalVolume?.run { numberFormatHelper.roundToAbbreviations(this.toDouble(), 2, 2) } ?: "0.0"
                holder.tvColumn3?.text = item.netVolume?.run { numberFormatHelper.roundToAbbreviations(this.toDouble(), 2, 2) } ?: "0.0"
            }
            AkdVolumeHeader.PERCENT -> {
                holder.tvColumn1?.text = item.totalVolume?.run { numberFormatHelper.roundToAbbreviations(this.toDouble(), 2, 2) } ?: "0.0"
                holder.tvColumn2?.text = item.netVolume?.run { numberFormatHelper.roundToAbbreviations(this.toDouble(), 2, 2) } ?: "0.0"
                // Only this column uses percent formatting. The others are abbreviated volumes.
                holder.tvColumn3?.text = item.totalPercent?.run { numberFormatHelper.percent(this.toDouble(), 2) } ?: "0.0"
            }
        }

        // A new listener is set on each bind, so a recycled row reports the item it was last bound
        // to.
        holder.itemView.setOnClickListener {
            listener?.onItemSelect(item, agentName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The inflater is created from the first parent's context and reused afterwards.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }

        // Every row uses the single layout from the subclass, whatever the viewType.
        val view = inflater!!.inflate(getRestrictionLayoutByView(), parent, false)
        return createViewHolderForView(view)
    }

    abstract fun createViewHolderForView(view: View): VH

    @LayoutRes
    abstract fun getRestrictionLayoutByView(): Int

    /**
     * Adds header, selection and sort callbacks to the code-to-name conversion from
     * MemberCodeConverter.
     */
    interface AkdVolumeAdapterListener : MemberCodeConverter {
        fun onChangeHeader(akdVolumeHeader: AkdVolumeHeader)
        fun onItemSelect(akdVolumeItem: AkdVolumeItem, agentName: String)
        fun onAkdVolumeSort(akdVolumeSortBy: AkdVolumeSortBy, sortDirection: Int, akdVolumeHeader: AkdVolumeHeader)
    }
}
