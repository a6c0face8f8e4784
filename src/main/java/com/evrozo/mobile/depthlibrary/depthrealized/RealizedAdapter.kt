/*
 * Adapts a list of DepthRealizedItem rows to a RecyclerView and leaves the row layout and the
 * view-holder type to subclasses through getDefaultLayoutViewId and createViewHolderForView. Data
 * comes in through setData, addItem or refreshFirstItem, and each of these notifies the adapter.
 * onBindViewHolder first hides the columns outside the window set by columnOffset and
 * visibleColumnCount, then fills in texts and colors through bindRow. The row count follows the
 * data size unless setFixedCount pins it.
 */
package com.evrozo.mobile.depthlibrary.depthrealized

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.depthlibrary.data.DepthRealizedItem
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import java.util.Locale

abstract class RealizedAdapter<VH : RealizedAdapterViewHolder>(
    private var visibleColumnCount: Int,
    private var columnOffset: Int,
    private val selectedLanguageProperty: SelectedLanguageProperty,
    private val realizedResourceManager: RealizedResourceManager
) : RecyclerView.Adapter<VH>() {
    /**
     * Created from the first parent's context and then reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    private var data = mutableListOf<DepthRealizedItem>()
    /**
     * When true, only the price column gets the side color and the other columns keep their layout
     * colors.
     */
    private var coloredItem = false

    // -1 means the item count follows the data size
    private var fixedCount = -1

    fun setColoredItem(coloredItem: Boolean) {
        this.coloredItem = coloredItem
    }

    fun setFixedCount(count: Int) {
        // Any value below -1 is clamped to -1, so a negative count can only mean "follow the data
        // size".
        fixedCount = if (count < -1) -1 else count
        notifyDataSetChanged()
    }

    fun getData(): List<DepthRealizedItem> {
        return data
    }

    fun setData(value: List<DepthRealizedItem>) {
        // Copies the input, so later changes to the caller's list do not reach the adapter.
        data = ArrayList(value)
        notifyDataSetChanged()
    }

    private fun getItemAt(index: Int): DepthRealizedItem {
        return data[index]
    }

    private fun bindRow(holder: RealizedAdapterViewHolder, item: DepthRealizedItem) {
        holder.tvColumnRealizedNo?.text = item.realizedNo
        holder.tvColumnRealizedSeller?.text = item.realizedSeller
        holder.tvColumnRealizedBuyer?.text = item.realizedBuyer
        holder.tvColumnRealizedCount?.text = item.realizedCount
        holder.tvColumnRealizedPrice?.text = item.realizedPrice
        holder.tvColumnRealizedTime?.text = item.realizedTime
        // Color and process text are reset on every bind, so a recycled holder keeps nothing from
        // its previous row.
        var color: Int = realizedResourceManager.realizedDefaultTextColor()
        holder.tvColumnRealizedProcess?.text = ""

        item.realizedProcess?.let {
            // Trade-ex rows keep the default color and an empty process text.
            if (item.isTradeEx) { return@let }
            holder.tvColumnRealizedProcess?.text = if (selectedLanguageProperty.value == SelectedLanguageProperty.Language.TR) {
                // The process text test is case-sensitive: only "b" maps to the buy letter ("A"
                // for TR, "B" otherwise), and any other value shows "S".
                if (it == "b") "A" else "S"
            } else {
                if (it == "b") "B" else "S"
            }
            // The color test uppercases first, so "b" or "B" gives the bid color and any other
            // value gives the ask color.
            color = when (it.uppercase(Locale.ROOT)) {
                "B" -> realizedResourceManager.realizedDefaultBidColor()
                else -> realizedResourceManager.realizedDefaultAskColor()
            }
        }
        holder.tvColumnRealizedPrice?.setTextColor(color)
        if (!coloredItem) {
            holder.tvColumnRealizedNo?.setTextColor(color)
            holder.tvColumnRealizedProcess?.setTextColor(color)
            holder.tvColumnRealizedSeller?.setTextColor(color)
            holder.tvColumnRealizedBuyer?.setTextColor(color)
            holder.tvColumnRealizedCount?.setTextColor(color)
            holder.tvColumnRealizedTime?.setTextColor(color)
        }
    }

    private fun updateColumnVisibility(holder: RealizedAdapterViewHolder) {
        for (j in holder.columns.indices) {
            // With offset 2 and count 3, indices 2, 3 and 4 (Price, Count, Buyer in the holder's
            // columns order) are visible and all the others are GONE.
            if (j < columnOffset || j >= columnOffset + visibleColumnCount) {
                holder.columns[j]?.visibility = View.GONE
            } else {
                holder.columns[j]?.visibility = View.VISIBLE
            }
        }

    }

    // Keeps the list newest-first and at most 20 entries long
    fun addItem(item: DepthRealizedItem) {
        data.add(item)
        // Sorting happens before trimming, so the entry dropped at index 20 is the one with the
        // lowest realizedNo2, which may be the new item itself. Each call drops at most one entry.
        if (data.size > 1) data.sortByDescending { it.realizedNo2 }
        if (data.size > 20) data.removeAt(20)
        notifyDataSetChanged()
    }

    fun changeColumnOffset(offset: Int) {
        this.columnOffset = offset
        notifyDataSetChanged()
    }

    fun changeVisibleColumnCount(count: Int) {
        this.visibleColumnCount = count
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (fixedCount == -1) data.size else fixedCount
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    fun refreshFirstItem(depthRealizedItem: DepthRealizedItem) {
        // Needs at least one item, because removeAt(0) throws on an empty list.
        data.removeAt(0)
        data.add(0, depthRealizedItem)
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        updateColumnVisibility(holder)
        bindRow(holder, getItemAt(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = layoutInflater!!.inflate(getDefaultLayoutViewId(), parent, false)
        return createViewHolderForView(view)
    }

    @LayoutRes
    abstract fun getDefaultLayoutViewId(): Int

    abstract fun createViewHolderForView(view: View): VH
}
