/*
 * Gives the library's depth business view holder its resource ids: the same eight buy and sell
 * column ids as DepthAdapterViewHolderImp, plus two image ids and the list id.
 */
package com.evrozo.mobileiq.view.symboldetail.depth

import com.evrozo.mobile.depthlibrary.depth.DepthBusinessViewHolder
import com.evrozo.mobileiq.R

class DepthBusinessViewHolderImp : DepthBusinessViewHolder() {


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

    /**
     * This image id, ivRight and the recycler view id have no counterpart in the row holder.
     */
    override fun getIvLeftId(): Int {
        return R.id.ivLeft
    }

    override fun getIvRightId(): Int {
        return R.id.ivRight
    }

    override fun getRecyclerViewId(): Int {
        return R.id.depthListView
    }
}
