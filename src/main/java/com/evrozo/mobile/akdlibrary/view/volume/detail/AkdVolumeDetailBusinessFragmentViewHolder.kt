/*
 * Abstract holder that finds the buyer and seller recycler views in findViews, using ids supplied
 * by subclasses. The fragment reads them in onViewHolderReady, and the setters allow replacing
 * them directly.
 */
package com.evrozo.mobile.akdlibrary.view.volume.detail

import android.view.View
import androidx.annotation.IdRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView

abstract class AkdVolumeDetailBusinessFragmentViewHolder: BusinessFragmentViewHolder() {

    private var rvBuyer: MtxRecyclerView? = null
    private var rvSeller: MtxRecyclerView? = null

    @IdRes
    abstract fun getRvBuyerId(): Int

    @IdRes
    abstract fun getRvSellerId(): Int

    /**
     * A null itemView or an id missing from the layout leaves the field null, and the fragment
     * then skips that list's setup.
     */
    override fun findViews(itemView: View?) {
        rvBuyer = itemView?.findViewById(getRvBuyerId())
        rvSeller = itemView?.findViewById(getRvSellerId())
    }

    fun getRvBuyer(): MtxRecyclerView? {
        return rvBuyer
    }

    fun getRvSeller(): MtxRecyclerView? {
        return rvSeller
    }

    fun setRvBuyer(rvBuyer: MtxRecyclerView?) {
        this.rvBuyer = rvBuyer
    }

    fun setRvSeller(rvSeller: MtxRecyclerView?) {
        this.rvSeller = rvSeller
    }
}
