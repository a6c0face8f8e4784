/*
 * Base RecyclerView adapter for partner rows: setData copies the given list into its own list,
 * each row is inflated from the subclass's layout, the subclass builds the holder, and binding
 * writes description, capital and capital percent into the holder's optional text views. Both
 * numbers pass through the injected formatter with the shared fraction count, which is two unless
 * changed.
 */
package com.evrozo.companycard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardPartItem

abstract class PartnersAdapter<VH : PartnersAdapterViewHolder>(private val numberFormatHelper: NumberFormatHelper) : RecyclerView.Adapter<VH>() {

    /**
     * Created once from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    private var items = mutableListOf<CompanyCardPartItem>()
    /**
     * Changing it does not refresh rows; only rows bound afterwards use the new count.
     */
    private var fractionCount: Int = 2

    fun setData(companyCardResultList: List<CompanyCardPartItem>?) {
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

        holder.partnerTypeTextView?.text = item.description
        holder.capitalTextView?.text = numberFormatHelper.format(item.capital, fractionCount)
        holder.percentageTextView?.text = numberFormatHelper.format(item.capitalPercent, fractionCount)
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
