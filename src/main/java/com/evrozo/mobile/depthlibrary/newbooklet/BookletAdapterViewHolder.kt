/*
 * Binds the four buy and sell text views once per row, looking each one up by an id the subclass
 * supplies.
 */
package com.evrozo.mobile.depthlibrary.newbooklet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class BookletAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun getTvSellCountId(): Int

    abstract fun getTvBuyCountId(): Int

    abstract fun getTvBuyPriceId(): Int

    abstract fun getTvSellPriceId(): Int
    var tvBuyPrice: MtxTextView? = null
    var tvSellPrice: MtxTextView? = null
    var tvBuyCount: MtxTextView? = null
    var tvSellCount: MtxTextView? = null

    /**
     * This runs in the base constructor, before subclass properties are initialized, so the id
     * getters must not read subclass state.
     */
    init {
        tvSellCount = itemView.findViewById(getTvSellCountId())
        tvBuyCount = itemView.findViewById(getTvBuyCountId())
        tvBuyPrice = itemView.findViewById(getTvBuyPriceId())
        tvSellPrice = itemView.findViewById(getTvSellPriceId())
    }
}
