/*
 * Binds order-book depth rows, each with bid and ask time, order count, quantity and price, into a
 * RecyclerView, optionally followed by a footer row of totals. Callers feed rows through setData
 * or updateRowData into allItems. visibleItems is that list cut to fixedCount rows, and when
 * hasFooter is set both lists end with the same footerItem object. updateFooterTotals rebuilds the
 * footer from the rows after each change, and in non-step mode updateDepthStats supplies the
 * footer's quantities and prices. Binding hides cells outside the column window and wires the
 * price cells so that a tap reports the price and side to the listener.
 */
package com.evrozo.mobile.depthlibrary.depth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.depthlibrary.data.DepthItem
import com.evrozo.mobile.depthlibrary.data.DepthStatsItem
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener
import com.belmenex.bridgemodule.enums.EnumTransactionSide

/**
 * Subclasses supply the row and footer layouts, the view holder type and whether the footer's
 * prices can be tapped. columnCount and columnOffset choose a window over the eight cells of each
 * holder.
 */
abstract class DepthAdapter<VH : DepthAdapterViewHolder> constructor(
    private val columnCount: Int,
    private var columnOffset: Int,
    private val hasFooter: Boolean,
    private val showTime: Boolean,
    private var symbolName: String,
    private val symbolManager: SymbolManager,
    private val numberFormatHelper: NumberFormatHelper,
    private val resourceManager: DepthResourceManager
) : RecyclerView.Adapter<VH>() {

    companion object {
        /**
         * View type of the last position when hasFooter is set. ROW is 0, the same as
         * RecyclerView's default view type, so without a footer every position is a row.
         */
        const val FOOTER = 1
        const val ROW = 0
    }
    private var stepMode = false
    private var layoutInflater: LayoutInflater? = null
    private var listener: DepthAdapterListener? = null
    /**
     * -1 means no row limit; otherwise it is the number of data rows kept in visibleItems, not
     * counting the footer.
     */
    private var fixedCount = -1
    /**
     * A single instance is added to both lists by setData, so its fields are updated in place and
     * both lists see the change.
     */
    private var footerItem: DepthItem = DepthItem()
    private var visibleItems: ArrayList<DepthItem> = ArrayList()
    private var allItems: ArrayList<DepthItem> = ArrayList()

    // Sums order counts into the footer row; in step mode also quantities and quantity-weighted average prices.
    private fun updateFooterTotals() {
        if (hasFooter) {
            // Step mode totals only the rows on screen; otherwise every received row counts. The
            // loop runs over a copy, not the live list.
            val data = ArrayList(if (stepMode) visibleItems else allItems)
            val fractionCount = symbolManager.getFractionCount(symbolName).toInt()
            var totalAskOrder = 0L
            var totalBidOrder = 0L
            var totalBidQuantity = 0.0
            var totalAskQuantity = 0.0
            var totalBidValue = 0.0
            var totalAskValue = 0.0
            var i = 0
            // Stops before the last element, which is the footer itself when hasFooter is set.
            while (i < data.size - 1) {
                totalAskOrder += data[i].askOrderCount.toLong()
                totalBidOrder += data[i].bidOrderCount.toLong()
                if (stepMode) {
                    totalAskQuantity += numberFormatHelper.convert(data[i].askQuantity, 0).toDouble()
                    totalBidQuantity += numberFormatHelper.convert(data[i].bidQuantity, 0).toDouble()
                    // Each price is multiplied by its quantity so that the later division gives a
                    // quantity-weighted average: bids of 10 at 2.5 and 30 at 2.6 give 103 / 40 =
                    // 2.575.
                    totalBidValue += numberFormatHelper.convert(data[i].bidPrice, fractionCount, 0.0) * numberFormatHelper.convert(data[i].bidQuantity, 0)
                    totalAskValue += numberFormatHelper.convert(data[i].askPrice, fractionCount, 0.0) * numberFormatHelper.convert(data[i].askQuantity, 0)
                }
                i++
            }
            footerItem.askOrderCount = totalAskOrder.toString()
            footerItem.bidOrderCount = totalBidOrder.toString()
            if (stepMode) {
                footerItem.bidQuantity = numberFormatHelper.format(totalBidQuantity, 0)
                footerItem.askQuantity = numberFormatHelper.format(totalAskQuantity, 0)
                // With no quantity both sums are 0, and 0.0 / 0.0 is NaN, so the footer shows 0
                // instead.
                var bidFooterPriceTotal = totalBidValue / totalBidQuantity
                if (bidFooterPriceTotal.isNaN()) {
                    bidFooterPriceTotal = 0.0
                }
                var askFooterPriceTotal = totalAskValue / totalAskQuantity
                if (askFooterPriceTotal.isNaN()) {
                    askFooterPriceTotal = 0.0
                }
                footerItem.bidPrice = numberFormatHelper.format(bidFooterPriceTotal, fractionCount)
                footerItem.askPrice = numberFormatHelper.format(askFooterPriceTotal, fractionCount)
            }
        }
    }



    private fun getItemAt(index: Int): DepthItem? {
        return if (index >= visibleItems.size) null else visibleItems[index]
    }

    // Shows only the columns in the current window; the footer row with times hides the time columns.
    private fun updateColumnVisibility(holder: DepthAdapterViewHolder) {
        if (holder.itemViewType == FOOTER && showTime) {
            for (i in holder.columns.indices) {
                // Hides the first cell and every cell from index columnCount - 1 onward. With
                // columnCount 8 this leaves indices 1 to 6, dropping both time cells.
                if (i < 1 || i >= columnCount - 2 + 1) {
                    holder.columns[i]?.visibility = View.GONE
                } else {
                    holder.columns[i]?.visibility = View.VISIBLE
                }
            }
        } else {
            for (i in holder.columns.indices) {
                // Shows a window of columnCount cells starting at columnOffset: an offset of 1 and
                // a count of 6 show indices 1 to 6.
                if (i < columnOffset || i >= columnOffset + columnCount) {
                    holder.columns[i]?.visibility = View.GONE
                } else {
                    holder.columns[i]?.visibility = View.VISIBLE
                }
            }
        }
    }

    fun changeColumnOffset(i: Int) {
        columnOffset = i
        // Every bound holder must rerun updateColumnVisibility, so the whole list is rebound.
        notifyDataSetChanged()
    }

    fun changeSymbol(symbol: String) {
        // Only affects later fraction lookups for totals and price taps; nothing is redrawn here.
        symbolName = symbol
    }

    /**
     * Returns the live visibleItems list itself, footer included.
     */
    val data: List<DepthItem>
        get() = visibleItems

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasFooter) {
            // The footer is always the last visible position.
            if (position == visibleItems.size - 1) FOOTER else ROW
        } else {
            super.getItemViewType(position)
        }
    }

    fun isStep(isStep: Boolean) {
        stepMode = isStep
    }

    fun setChangeCount(i: Int) {
        // A negative count lifts the limit and shows every row again.
        if (i < 0) {
            fixedCount = -1
            visibleItems.clear()
            visibleItems.addAll(allItems)
        } else {
            if (visibleItems.isNotEmpty() || allItems.isNotEmpty()) {
                visibleItems.clear()
                // Keeps at most i data rows, never counting the footer as a row, then appends the
                // footer again: 10 rows plus the footer with i = 5 give 5 rows plus the footer.
                visibleItems = ArrayList(allItems.subList(0, (if (hasFooter) allItems.size - 1 else allItems.size).coerceAtMost(i)))
                if (hasFooter) {
                    visibleItems.add(allItems[allItems.size - 1])
                }
            }
            fixedCount = i
        }
        updateFooterTotals()
        notifyDataSetChanged()
    }

    fun setData(data: List<DepthItem>) {
        // An empty update keeps the previous rows on screen.
        if (data.isEmpty()) {
            return
        }
        allItems = ArrayList(data)
        if (fixedCount > -1) {
            // The footer has not been added to data yet, so the limit counts data rows only.
            visibleItems = ArrayList(data.subList(0, data.size.coerceAtMost(fixedCount)))
        } else {
            visibleItems = ArrayList(data)
        }
        if (hasFooter) {
            visibleItems.add(footerItem)
            allItems.add(footerItem)
        }
        updateFooterTotals()
        notifyDataSetChanged()
    }

    fun setDepthAdapterListener(listener: DepthAdapterListener) {
        this.listener = listener
    }

    fun setFixedCount(i: Int) {
        // Values below -1 are clamped to -1, which means no limit. Only fixedCount changes here;
        // the lists are cut to it on the next setData.
        var count = i
        if (i < -1) {
            count = -1
        }
        fixedCount = count
        notifyDataSetChanged()
    }

    fun setFooterRowData() {
        // The footer sits at the last position.
        notifyItemChanged(itemCount - 1)
    }

    fun setRowData(viewHolder: DepthAdapterViewHolder, item: DepthItem?, position: Int) {
        item?.let {
            // When showTime is set, data rows get the hour label before their times; the footer
            // shows its time text unchanged.
            if (showTime && viewHolder.itemViewType != FOOTER) {
                viewHolder.tvBuyTime?.text = String.format(
                    "%s %s",
                    resourceManager.adapterHourText,
                    item.bidTime
                )
                viewHolder.tvSellTime?.text = String.format(
                    "%s %s",
                    resourceManager.adapterHourText,
                    item.askTime
                )
            } else {
                viewHolder.tvBuyTime?.text = item.bidTime
                viewHolder.tvSellTime?.text = item.askTime
            }
            viewHolder.tvBuyOrder?.text = item.bidOrderCount
            viewHolder.tvBuyCount?.text = item.bidQuantity
            viewHolder.tvBuyPrice?.text = item.bidPrice
            viewHolder.tvSellPrice?.text = item.askPrice
            viewHolder.tvSellCount?.text = item.askQuantity
            viewHolder.tvSellOrder?.text = item.askOrderCount
            // Price cells on data rows can always be tapped; the footer's price cells only when
            // the subclass allows it.
            if (getItemViewType(position) == ROW || isFooterClickState()) {
                viewHolder.tvBuyPrice?.setOnClickListener(object : MtxOnClickListener() {
                    override fun onSingleClick(view: View) {
                        // The price is parsed from the text shown at the moment of the tap, using
                        // the current symbol's fraction count, so the reported value matches what
                        // the user sees.
                        listener?.onItemSelect(
                            numberFormatHelper.convert(viewHolder.tvBuyPrice?.text.toString(), symbolManager.getFractionCount(symbolName).toInt(), 0.0),
                            EnumTransactionSide.Buy
                        )
                    }
                }.setExtraInterval(200))



                viewHolder.tvSellPrice?.setOnClickListener(object : MtxOnClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onItemSelect(
                            numberFormatHelper.convert(viewHolder.tvSellPrice?.text.toString(), symbolManager.getFractionCount(symbolName).toInt(), 0.0),
                            EnumTransactionSide.Sell
                        )
                    }
                }.setExtraInterval(200))


             }
        }
    }

    fun updateDepthStats(item: DepthStatsItem) {
        // In step mode the footer is always derived from the visible rows, so the stats item is
        // ignored. Otherwise its quantities and prices fill the footer, while the order counts
        // still come from updateFooterTotals.
        if (stepMode) {
            updateFooterTotals()
        } else {
            footerItem.askQuantity = item.askQuantity
            footerItem.bidQuantity = item.bidQuantity
            footerItem.askPrice = item.askPrice
            footerItem.bidPrice = item.bidPrice
        }
        // The footer never shows times.
        footerItem.askTime = ""
        footerItem.bidTime = ""
        setFooterRowData()
    }

    fun updateRowData(depthItem: DepthItem, i: Int) {
        if (visibleItems.size != 0) {
            // An index past the end of a list leaves that list unchanged.
            if (allItems.size > i) {
                allItems.removeAt(i)
                allItems.add(i, depthItem)
            }
            // Rows beyond the fixed limit exist only in allItems.
            if (fixedCount <= -1 || i < fixedCount) {
                if (visibleItems.size > i) {
                    visibleItems.removeAt(i)
                    visibleItems.add(i, depthItem)
                }
            }
            // No notify call is made here, so the change appears only when the rows are next
            // notified or bound.
            updateFooterTotals()
        }
    }

    abstract fun createViewHolderForView(view: View): VH

    @get:LayoutRes
    abstract val footerViewId: Int

    override fun onBindViewHolder(holder: VH, position: Int) {
        updateColumnVisibility(holder)
        setRowData(holder, getItemAt(position), position)
    }

    @get:LayoutRes
    abstract val rowViewId: Int

    abstract fun isFooterClickState(): Boolean

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): VH {
        if (layoutInflater == null) {
            // The inflater is created once from the first parent's context and reused for every
            // later holder.
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val inflater = layoutInflater
        // Any view type other than ROW gets the footer layout.
        return createViewHolderForView(inflater!!.inflate(if (i == ROW) rowViewId else footerViewId, parent, false))
    }

    interface DepthAdapterListener {
        /**
         * d is the price parsed from the tapped price cell.
         */
        fun onItemSelect(d: Double, enumTransactionSide: EnumTransactionSide)
    }
}
