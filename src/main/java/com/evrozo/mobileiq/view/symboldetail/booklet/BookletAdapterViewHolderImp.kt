/*
 * Maps the buy and sell sides of a booklet row to their count and price text views. The base
 * holder can then look up all four fields by ID.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet

import android.view.View
import com.evrozo.mobile.depthlibrary.newbooklet.BookletAdapterViewHolder
import com.evrozo.mobileiq.R

class BookletAdapterViewHolderImp(view: View) : BookletAdapterViewHolder(view) {
    /**
     * Count and price IDs come in pairs for each side. Swapping a buy ID with a sell ID would show
     * the values on the opposite side.
     */
    override fun getTvBuyCountId(): Int {
        return R.id.tvBuyCount
    }

    override fun getTvBuyPriceId(): Int {
        return R.id.tvBuyPrice
    }

    override fun getTvSellCountId(): Int {
        return R.id.tvSellCount
    }

    override fun getTvSellPriceId(): Int {
        return R.id.tvSellPrice
    }
}
