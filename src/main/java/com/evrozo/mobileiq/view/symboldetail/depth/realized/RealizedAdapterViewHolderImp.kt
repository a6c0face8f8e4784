package com.evrozo.mobileiq.view.symboldetail.depth.realized

import android.view.View

import com.evrozo.mobile.depthlibrary.depthrealized.RealizedAdapterViewHolder
import com.evrozo.mobileiq.R

/**
 * Maps each column of a realized-trade row to a view id in depth_realized_item. These share names
 * with the header ids, but they are looked up in the row view.
 */
class RealizedAdapterViewHolderImp : RealizedAdapterViewHolder {
    constructor(view: View) : super(view)

    /**
     * The name must match the base class method exactly because this is an override.
     */
    override fun getTtvColumnRealizedNoId(): Int {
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
