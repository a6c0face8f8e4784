/*
 * Base RecyclerView adapter for title/value rows: setData copies the given PositionItem list, rows
 * are inflated from the subclass's layout, and each row's title is read as a string resource
 * through the title view's context while its value is formatted with the shared fraction count,
 * two by default.
 */
package com.evrozo.companycard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper

abstract class PositionAdapter<VH : PositionAdapterViewHolder>(private val numberFormatHelper: NumberFormatHelper) : RecyclerView.Adapter<VH>() {

    private var layoutInflater: LayoutInflater? = null
    private var items = mutableListOf<PositionItem>()
    private var fractionCount: Int = 2

    /**
     * A null list clears the adapter; every call redraws all rows.
     */
    fun setData(companyCardResultList: List<PositionItem>?) {
        items.clear()
        companyCardResultList?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setFractionCount(count: Int) {
        fractionCount = count
    }

    @get:LayoutRes
    abstract val layoutByView: Int

    abstract fun createViewHolderForView(itemView: View): VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]

        // If the title view is absent its context is null and no text is set.
        holder.titleTextView?.text = holder.titleTextView?.context?.getString(item.titleStringID)
        holder.valueTextView?.text = numberFormatHelper.format(item.value, fractionCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val view = layoutInflater!!.inflate(layoutByView, parent, false)

        return createViewHolderForView(view)
    }

    override fun getItemCount() = items.size
}
