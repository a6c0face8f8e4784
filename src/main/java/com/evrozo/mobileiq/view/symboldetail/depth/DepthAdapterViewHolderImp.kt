/*
 * Maps the order, count, price and time columns of each side of a depth row to resource ids,
 * giving the library view holder eight ids in all.
 */
package com.evrozo.mobileiq.view.symboldetail.depth

import android.view.View
import com.evrozo.mobile.depthlibrary.depth.DepthAdapterViewHolder
import com.evrozo.mobileiq.R

class DepthAdapterViewHolderImp(view: View) : DepthAdapterViewHolder(view) {

    override val tvSellOrderId: Int get() {
        return R.id.tvSellOrder
    }

    override val tvSellCountId: Int get() {
        return R.id.tvSellCount
    }

    override val tvSellPriceId: Int get() {
        return R.id.tvSellPrice
    }

    override val tvSellTimeId: Int get() {
        return R.id.tvSellTime
    }

    /**
     * The buy-side ids mirror the sell-side set above, one id per column.
     */
    override val tvBuyOrderId: Int get() {
        return R.id.tvBuyOrder
    }

    override val tvBuyCountId: Int get() {
        return R.id.tvBuyCount
    }

    override val tvBuyPriceId: Int get() {
        return R.id.tvBuyPrice
    }

    override val tvBuyTimeId: Int get() {
        return R.id.tvBuyTime
    }
}
