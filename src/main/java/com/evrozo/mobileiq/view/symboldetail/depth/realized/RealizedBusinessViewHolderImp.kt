/*
 * Gives the depth library's realized-trades view holder the R ids of the screen's two image views,
 * its list and seven column headers. Each getter returns one constant.
 */
package com.evrozo.mobileiq.view.symboldetail.depth.realized

import com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessViewHolder
import com.evrozo.mobileiq.R

class RealizedBusinessViewHolderImp : RealizedBusinessViewHolder() {

    /**
     * The left and right image ids carry a Realized suffix. The column ids below reuse the same
     * names as the row holder, RealizedAdapterViewHolderImp.
     */
    override fun getIvLeftId(): Int {
        return R.id.ivLeftRealized
    }

    override fun getIvRightId(): Int {
        return R.id.ivRightRealized
    }

    override fun getRecyclerViewId(): Int {
        return R.id.realizedListView
    }

    override fun getTvColumnRealizedNoId(): Int {
        return R.id.tvColumnRealizedNo
    }

    override fun getTvColumnRealizedTimeId(): Int {
        return R.id.tvColumnRealizedTime
    }

    override fun getTvColumnRealizedCountId(): Int {
        return R.id.tvColumnRealizedCount
    }

    override fun getTvColumnRealizedSellerId(): Int {
        return R.id.tvColumnRealizedSeller
    }

    override fun getTvColumnRealizedBuyerId(): Int {
        return R.id.tvColumnRealizedBuyer
    }

    override fun getTvColumnRealizedPriceId(): Int {
        return R.id.tvColumnRealizedPrice
    }

    override fun getTvColumnRealizedProcessId(): Int {
        return R.id.tvColumnRealizedProcess
    }
}
