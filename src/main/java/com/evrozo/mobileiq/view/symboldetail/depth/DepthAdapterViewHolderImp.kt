package com.evrozo.mobileiq.view.symboldetail.depth

import android.view.View
import com.evrozo.mobile.depthlibrary.depth.DepthAdapterViewHolder
import com.evrozo.mobileiq.R

/**
 * Maps each sell and buy column of a row to its view id. DepthBusinessViewHolderImp returns the
 * same ids, so renaming one affects both.
 */
class DepthAdapterViewHolderImp(view: View) : DepthAdapterViewHolder(view) {

    override fun getTvSellOrderId(): Int {
        return R.id.tvSellOrder
    }

    override fun getTvSellCountId(): Int {
        return R.id.tvSellCount
    }

    override fun getTvSellPriceId(): Int {
        return R.id.tvSellPrice
    }

    override fun getTvSellTimeId(): Int {
        return R.id.tvSellTime
    }

    override fun getTvBuyOrderId(): Int {
        return R.id.tvBuyOrder
    }

    override fun getTvBuyCountId(): Int {
        return R.id.tvBuyCount
    }

    override fun getTvBuyPriceId(): Int {
        return R.id.tvBuyPrice
    }

    override fun getTvBuyTimeId(): Int {
        return R.id.tvBuyTime
    }
}
