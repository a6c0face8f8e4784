/*
 * Tells the library's realized-trades row holder which R ids its seven cells use. Each id is one R
 * constant, returned by a property override.
 */
package com.evrozo.mobileiq.view.symboldetail.depth.realized

import android.view.View

import com.evrozo.mobile.depthlibrary.depthrealized.RealizedAdapterViewHolder
import com.evrozo.mobileiq.R

class RealizedAdapterViewHolderImp : RealizedAdapterViewHolder {
    constructor(view: View) : super(view)

    /**
     * Each property has a custom getter, so the id is read from R on every access and never
     * stored. The ids are the same names that RealizedBusinessViewHolderImp returns for its column
     * headers.
     */
    override val ttvColumnRealizedNoId: Int get() {
        return R.id.tvColumnRealizedNo
    }

    override val tvColumnRealizedTimeId: Int get() {
        return R.id.tvColumnRealizedTime
    }

    override val tvColumnRealizedCountId: Int get() {
        return R.id.tvColumnRealizedCount
    }

    override val tvColumnRealizedSellerId: Int get() {
        return R.id.tvColumnRealizedSeller
    }

    override val tvColumnRealizedBuyerId: Int get() {
        return R.id.tvColumnRealizedBuyer
    }

    override val tvColumnRealizedPriceId: Int get() {
        return R.id.tvColumnRealizedPrice
    }

    override val tvColumnRealizedProcessId: Int get() {
        return R.id.tvColumnRealizedProcess
    }
}
