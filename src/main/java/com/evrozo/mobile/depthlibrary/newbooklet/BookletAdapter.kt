/*
 * Shows an order book as rows that pair one bid and one ask at each index. Two private lists hold
 * the data, and updateData or clear replaces them before the whole list is redrawn. The row count
 * is the longer list's length, and the shorter side shows zero values past its end. Subclasses
 * supply the row layout and the view holder. onBindViewHolder fills the holder's four text views,
 * colors the last row with the footer attribute and, when a listener is set, reports price taps
 * with their side.
 */
package com.evrozo.mobile.depthlibrary.newbooklet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.depthlibrary.data.BookletOrder
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.util.ViewUtil
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener
import com.belmenex.bridgemodule.enums.EnumTransactionSide

abstract class BookletAdapter<VH : BookletAdapterViewHolder> constructor(
    private val numberFormatHelper: NumberFormatHelper,
    private val resourceManager: BookletResourceManager
) : RecyclerView.Adapter<VH>() {
    /**
     * These lists are owned copies, so later changes to the caller's lists do not reach the
     * adapter.
     */
    private val bidList: MutableList<BookletOrder> = arrayListOf()
    private val askList: MutableList<BookletOrder> = arrayListOf()
    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * row.
     */
    private var layoutInflater: LayoutInflater? = null
    private var listener: BookletAdapterListener? = null

    private fun clearOrders(list: MutableList<BookletOrder>) {
        list.clear()
    }

    open fun clear() {
        clearOrders(bidList)
        clearOrders(askList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 5 bids and 3 asks give 5 rows, and rows 3 and 4 show zeros on the ask side.
        return Math.max(bidList.size, askList.size)
    }

    @LayoutRes
    abstract fun getDefaultLayoutViewId(): Int

    abstract fun createViewHolderForView(view: View): VH

    fun setBookletListener(akdVolumeListener: BookletAdapterListener) {
        this.listener = akdVolumeListener
    }

    /**
     * The parameters come asks first, then bids. Each list is cleared before the new items are
     * copied in.
     */
    open fun updateData(askList: MutableList<BookletOrder>, bidList: MutableList<BookletOrder>) {

        this.askList.clear()
        this.bidList.clear()

        this.askList.addAll(askList)
        this.bidList.addAll(bidList)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (bidList.size > position) {
            val order = bidList[position]
            holder.tvBuyCount?.setText(numberFormatHelper.format(order.quantity, 0))
            holder.tvBuyPrice?.setText(numberFormatHelper.format(order.price, 2))
            // The tap handler keeps the price of the order bound here and reads the listener field
            // only when tapped.
            if (this.listener != null) {
                holder.tvBuyPrice?.setOnClickListener(object : MtxOnClickListener() {
                    override fun onSingleClick(v: View) {
                        listener?.onItemSelect(order.price, EnumTransactionSide.Buy)
                    }
                }.setExtraInterval(200L))
            }
        } else {
            holder.tvBuyCount?.setText(numberFormatHelper.format(0.0, 0))
            holder.tvBuyPrice?.setText(numberFormatHelper.format(0.0, 2))
            // A recycled holder may still carry a click listener from an earlier binding. Removing
            // it stops an empty cell from reporting an old price.
            holder.tvBuyPrice?.setOnClickListener(null)
        }
        if (askList.size > position) {
            val order = askList[position]
            holder.tvSellCount?.setText(numberFormatHelper.format(order.quantity, 0))
            holder.tvSellPrice?.setText(numberFormatHelper.format(order.price, 2))
            if (this.listener != null) {
                holder.tvSellPrice?.setOnClickListener(object : MtxOnClickListener() {

                    override fun onSingleClick(v: View) {
                        listener?.onItemSelect(order.price, EnumTransactionSide.Sell)
                    }
                }.setExtraInterval(200L))
            }
        } else {
            holder.tvSellCount?.setText(numberFormatHelper.format(0.0, 0))
            holder.tvSellPrice?.setText(numberFormatHelper.format(0.0, 2))
            holder.tvSellPrice?.setOnClickListener(null)
        }

        // The resource manager gives theme attribute ids, which are resolved here through the buy
        // count view's context.
        val footerTextColor = ViewUtil.getAttributeColor(
            holder.tvBuyCount?.context,
            resourceManager.getFooterRowColor()
        )

        val defaultTextColor = ViewUtil.getAttributeColor(
            holder.tvBuyCount?.context,
            resourceManager.getDefaultRowColor()
        )

        // The last row holds the totals and is drawn in the footer color
        if (position == getItemCount() - 1) {
            holder.tvBuyCount?.setTextColor(footerTextColor)
            holder.tvSellCount?.setTextColor(footerTextColor)
            holder.tvBuyPrice?.setTextColor(footerTextColor)
            holder.tvSellPrice?.setTextColor(footerTextColor)
        } else {
            holder.tvBuyCount?.setTextColor(defaultTextColor)
            holder.tvSellCount?.setTextColor(defaultTextColor)
            holder.tvBuyPrice?.setTextColor(defaultTextColor)
            holder.tvSellPrice?.setTextColor(defaultTextColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val view = layoutInflater!!.inflate(getDefaultLayoutViewId(), parent, false)
        return createViewHolderForView(view)
    }

    interface BookletAdapterListener {
        fun onItemSelect(price: Double, side: EnumTransactionSide)
    }
}
