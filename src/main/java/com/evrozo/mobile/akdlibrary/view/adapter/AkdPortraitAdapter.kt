/*
 * Feeds a RecyclerView with rows of type All, showing either the bid or the ask data, depending on
 * sideType. setAkdList copies the full list into sourceItems. filterActiveItems then rebuilds
 * items from the rows whose chosen side has a positive quantity, and the rows are ordered by net
 * quantity before the view refreshes. Column sorting goes through setAkdSortBy, which toggles or
 * resets sortDirection and reorders items in place. The header picks both the row layout, through
 * the view type, and which values land in which columns on bind.
 */
package com.evrozo.mobile.akdlibrary.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.akdlibrary.data.enums.AkdHeader
import com.evrozo.mobile.akdlibrary.data.enums.AkdHeader.HEADER_ALL
import com.evrozo.mobile.akdlibrary.data.enums.AkdHeader.HEADER_BUY
import com.evrozo.mobile.akdlibrary.data.enums.AkdHeader.HEADER_COST
import com.evrozo.mobile.akdlibrary.data.enums.AkdHeader.HEADER_SELL
import com.evrozo.mobile.akdlibrary.data.enums.AkdHeader.HEADER_SWAPRT
import com.evrozo.mobile.akdlibrary.data.enums.AkdSideType
import com.evrozo.mobile.akdlibrary.data.enums.AkdSideType.BUY
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy.AGENT
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy.BUY_LOT
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy.COST
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy.DEFAULT
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy.NET_LOT
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy.NET_PERCENTAGE
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy.SELL_LOT
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy.SWAP_RT
import com.evrozo.mobile.akdlibrary.domain.AkdPortraitListener
import com.evrozo.mobile.akdlibrary.domain.MemberCodeConverter
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.belmenex.dumrul.rest.models.akd.All

abstract class AkdPortraitAdapter<VH : AkdPortraitAdapterViewHolder>(private val numberFormatHelper: NumberFormatHelper) : RecyclerView.Adapter<VH>() {

    private var memberCodeConverter: MemberCodeConverter? = null
    private var header: AkdHeader = HEADER_ALL
    private var sortBy: AkdSortBy = DEFAULT
    /**
     * Every comparator result in setAkdSortBy is multiplied by this value: -1 turns the natural
     * ascending order into descending, and 1 keeps it ascending.
     */
    private var sortDirection: Int = -1 // DESC
    private var sideType: AkdSideType = AkdSideType.BUY
    /**
     * items is the filtered, sorted list the adapter shows; sourceItems keeps the last full list
     * so a side change can refilter without new data.
     */
    private val items: MutableList<All> = ArrayList()
    private val sourceItems: MutableList<All> = ArrayList()
    private var tabletMode: Boolean = false
    /**
     * Filled on the first onCreateViewHolder from that parent's context and reused afterwards.
     */
    private var inflater: LayoutInflater? = null
    private var listener: AkdPortraitListener? = null

    fun getAkdSideType() = sideType
    fun getAkdSortBy() = sortBy

    override fun getItemCount() = items.size

    /**
     * Any header other than HEADER_ALL yields 1, which onCreateViewHolder maps to the restriction
     * layout.
     */
    override fun getItemViewType(position: Int) = if (header == HEADER_ALL) 0 else 1

    /**
     * Changes the header without notifying the listener or refreshing rows; setChangeHeader does
     * both.
     */
    fun setAkdHeader(akdHeader: AkdHeader) {
        header = akdHeader
    }

    fun setAkdHeaderListener(akdHeaderListener: AkdPortraitListener) {
        listener = akdHeaderListener
    }

    /**
     * Always ends in descending net-quantity order, whatever sortBy and sortDirection hold at the
     * time.
     */
    fun setAkdList(akdList: List<All>) {
        sourceItems.clear()
        sourceItems.addAll(akdList)
        filterActiveItems()
        sortByNetQuantity()
        notifyDataSetChanged()
    }

    /**
     * Rows whose chosen side has zero or negative quantity are dropped; an empty source gives an
     * empty items list.
     */
    private fun filterActiveItems() {
        items.clear()
        if (sideType == BUY) {
            items.addAll(sourceItems.filter { it.bid.quantity > 0 })
        } else {
            items.addAll(sourceItems.filter { it.ask.quantity > 0 })
        }
    }

    private fun sortByNetQuantity() {
        if (items.isNotEmpty()) {
            items.sortWith { o1, o2 ->
                val o1Broker =  if(sideType == BUY) (o1.bid) else (o1.ask)
                val o2Broker =  if(sideType == BUY) (o2.bid) else (o2.ask)
                // The arguments are swapped (o2 against o1) so larger net quantities come first:
                // nets 5, 10 and -3 end up as 10, 5, -3.
                o2Broker.netQuantity.compareTo(o1Broker.netQuantity)
            }
        }
    }

    /**
     * Only stores the side; items keep their previous filtering until setAkdList or setAkdSideType
     * runs.
     */
    fun setAkdSide(akdSideType: AkdSideType) {
        this.sideType = akdSideType
    }

    fun setAkdSideType(akdSideType: AkdSideType) {
        this.sideType = akdSideType
        filterActiveItems()

        if (items.isNotEmpty()) {
            when (sortBy) {
                DEFAULT -> {
                    sortByNetQuantity()
                    notifyDataSetChanged()
                }

                else -> {
                    // Pre-flip so setAkdSortBy's same-key toggle keeps the current direction.
                    sortDirection *= -1
                    // Because sortBy is unchanged, setAkdSortBy flips the direction back: -1
                    // becomes 1 here and -1 again there, and the new side's rows are re-sorted in
                    // that direction.
                    setAkdSortBy(sortBy)
                }
            }
        } else {
            // The refresh is still needed so that rows from the previous side disappear.
            notifyDataSetChanged()
        }
    }

    /**
     * Picking the current key again toggles the direction; a new key starts ascending for AGENT
     * and descending for every other key. For example, COST once shows the highest cost first, and
     * COST again shows the lowest first.
     */
    fun setAkdSortBy(akdSortBy: AkdSortBy) {
        //DESC & ASC
        if (sortBy == akdSortBy) {
            sortDirection *= -1
        } else {
            sortDirection = if (akdSortBy == AGENT) 1 else -1
        }
        sortBy = akdSortBy

        // On an empty list the key and direction still change, but no refresh is sent.
        if (items.isNotEmpty()) {
            items.sortWith { o1, o2 ->
                var result = 0
                val o1Broker =  if(sideType == BUY) (o1.bid) else (o1.ask)
                val o2Broker =  if(sideType == BUY) (o2.bid) else (o2.ask)

                when (akdSortBy) {
                    AGENT -> result = o1.agent.compareTo(o2.agent)

                    // Net quantity is converted to Double before comparing.
                    NET_LOT -> result = o1Broker.netQuantity.toDouble().compareTo(o2Broker.netQuantity.toDouble())

                    NET_PERCENTAGE -> result = o1Broker.netPercent.compareTo(o2Broker.netPercent)

                    // On the BUY side the buy lot is the quantity itself; on the other side it is
                    // quantity minus net quantity, matching what onBindViewHolder displays. With
                    // quantity 100 and net 40 on BUY, the buy lot is 100 and the sell lot 60.
                    BUY_LOT -> result = if(sideType == BUY) {
                                            o1Broker.quantity.compareTo(o2Broker.quantity)
                                        } else {
                                            (o1Broker.quantity - o1Broker.netQuantity).compareTo(o2Broker.quantity - o2Broker.netQuantity)
                                        }

                    SELL_LOT -> result = if(sideType == BUY) {
                                            (o1Broker.quantity - o1Broker.netQuantity).compareTo(o2Broker.quantity - o2Broker.netQuantity)

                                        } else {
                                            o1Broker.quantity.compareTo(o2Broker.quantity)
                                        }
                    COST -> result = o1Broker.cost.compareTo(o2Broker.cost)

                    SWAP_RT -> result = o1.swapRT.compareTo(o2.swapRT)

                    else -> {}
                }
                // DEFAULT leaves result at 0 for every pair, so the stable sort keeps the current
                // order.
                result * sortDirection
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike setAkdHeader, this notifies the listener and refreshes all rows, so the view type and
     * column mapping are applied again.
     */
    fun setChangeHeader(akdHeader: AkdHeader) {
        header = akdHeader
        listener?.onChangeHeader(akdHeader)
        notifyDataSetChanged()
    }

    fun setMemberCodeConverter(memberCodeConverter: MemberCodeConverter){
        this.memberCodeConverter = memberCodeConverter
    }

    fun setTabletMode(isTabletMode: Boolean) {
        this.tabletMode = isTabletMode
    }

    /**
     * Row layout for any header other than HEADER_ALL, which is view type 1.
     */
    @LayoutRes
    abstract fun getRestrictionLayoutByView(): Int

    /**
     * Row layout for HEADER_ALL, which is view type 0.
     */
    @LayoutRes
    abstract fun getAllLayoutByView(): Int

    /**
     * Wraps an inflated row; the holder's tvColumn fields are what onBindViewHolder fills.
     */
    abstract fun createViewHolderForView(view: View): VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        val activeAll = items[position]
        val activeBroker = if (sideType == BUY) activeAll.bid else activeAll.ask

        // Without a converter, tvColumn0 gets no text here.
        memberCodeConverter?.let { converter ->
            val memberCode = activeAll.agent
            holder.tvColumn0?.text = converter.convertCodeToDisplayName(memberCode)
        }
        // The selected state is set on every bind, whether or not a converter is present.
        holder.tvColumn0?.isSelected = true

        // All values are formatted before the header switch, including those the current header
        // does not display.
        val netLot = numberFormatHelper.roundToAbbreviations(activeBroker.netQuantity.toDouble(), 0, 2)
        val netPercent = numberFormatHelper.format(activeBroker.netPercent, 2)
        val cost = numberFormatHelper.roundToAbbreviations(activeBroker.cost, 3, 2)
        val swapRt = numberFormatHelper.roundToAbbreviations(activeAll.swapRT, 0, 2)
        val buyLot: String
        val sellLot: String
        // Buy and sell lots swap formulas with the side, mirroring BUY_LOT and SELL_LOT in
        // setAkdSortBy.
        if(sideType == BUY) {
            buyLot = numberFormatHelper.roundToAbbreviations(activeBroker.quantity.toDouble(), 0, 2)
            sellLot = numberFormatHelper.roundToAbbreviations((activeBroker.quantity - activeBroker.netQuantity).toDouble(), 0, 2)
        } else {
            buyLot = numberFormatHelper.roundToAbbreviations((activeBroker.quantity - activeBroker.netQuantity).toDouble(), 0, 2)
            sellLot = numberFormatHelper.roundToAbbreviations(activeBroker.quantity.toDouble(), 0, 2)
        }

        // Each header puts a different subset of values into columns 1 to 6. Tablet mode adds the
        // buy and sell lots under HEADER_COST and uses a five-column set under HEADER_SWAPRT.
        // Holder columns that are null are skipped by the null-safe calls.
        when (header) {
            HEADER_ALL -> {
                holder.tvColumn1?.text = netLot
                holder.tvColumn2?.text = netPercent
                holder.tvColumn3?.text = cost
                holder.tvColumn4?.text = buyLot
                holder.tvColumn5?.text = sellLot
                holder.tvColumn6?.text = swapRt
            }

            HEADER_COST -> {
                holder.tvColumn1?.text = netLot
                holder.tvColumn2?.text = netPercent
                holder.tvColumn3?.text = cost

                if (tabletMode) {
                    holder.tvColumn4?.text = buyLot
                    holder.tvColumn5?.text = sellLot
                }
            }

            HEADER_BUY -> {
                holder.tvColumn1?.text = netPercent
                holder.tvColumn2?.text = cost
                holder.tvColumn3?.text = buyLot
            }

            HEADER_SELL -> {
                holder.tvColumn1?.text = cost
                holder.tvColumn2?.text = buyLot
                holder.tvColumn3?.text = sellLot
            }

            HEADER_SWAPRT -> {
                if (tabletMode) {
                    holder.tvColumn1?.text = netPercent
                    holder.tvColumn2?.text = cost
                    holder.tvColumn3?.text = buyLot
                    holder.tvColumn4?.text = sellLot
                    holder.tvColumn5?.text = swapRt
                } else {
                    holder.tvColumn1?.text = buyLot
                    holder.tvColumn2?.text = sellLot
                    holder.tvColumn3?.text = swapRt
                }
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val theInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        val itemView = if (viewType == 1) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            theInflater.inflate(getRestrictionLayoutByView(), parent, false)
        } else {
            theInflater.inflate(getAllLayoutByView(), parent, false)
        }
        return createViewHolderForView(itemView)
    }

}
