/*
 * Binds the volume screen's widgets using resource IDs that each subclass supplies through
 * abstract getters, so one binding routine can serve different layouts. findViews resolves the
 * loader, the company button, the totals, the list, the header container and the column labels
 * from itemView. updateHeaderView later rebinds the column labels and binds the two arrow images
 * from a header view passed in. Each field stays null until it is looked up, and it is also null
 * when itemView is null or the ID is not found in the layout.
 */
package com.evrozo.mobile.akdlibrary.view.volume.main

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class AkdVolumeBusinessFragmentViewHolder: BusinessFragmentViewHolder() {
    var loaderView: MtxLoaderView? = null
    var btnCompanySelect: MtxTextView? = null

    var tvBuyerTotalDesc: MtxTextView? = null
    var tvNetBuyerTotal: MtxTextView? = null

    var tvSellerTotalDesc: MtxTextView? = null
    var tvSellerTotal: MtxTextView? = null

    var tvDiffTotal: MtxTextView? = null
    var tvBistTotal: MtxTextView? = null

    /**
     * These two fields are set only by updateHeaderView, so they stay null until that method has
     * run.
     */
    var ivNext: MtxImageView? = null
    var ivPrev: MtxImageView? = null
    var frHeaderContainer: FrameLayout? = null

    var rvAkdVolume: MtxRecyclerView? = null

    /**
     * The column labels are bound by findViews and bound again by every call to updateHeaderView.
     */
    var tvColumn0: MtxTextView? = null
    var tvColumn1: MtxTextView? = null
    var tvColumn2: MtxTextView? = null
    var tvColumn3: MtxTextView? = null

    @MenuRes
    abstract fun getMenuItemId(): Int

    @IdRes
    abstract fun getFilterId():Int
    @IdRes
    abstract fun getRefreshId():Int

    @IdRes
    abstract fun getLoaderViewId(): Int

    @IdRes
    abstract fun getBtnCompanySelectId(): Int

    @IdRes
    abstract fun getTvBuyerTotalId(): Int

    @IdRes
    abstract fun getTvBuyerTotalDescId(): Int

    @IdRes
    abstract fun getTvSellerTotalId(): Int

    @IdRes
    abstract fun getTvSellerTotalDescId(): Int

    @IdRes
    abstract fun getTvBistTotalId(): Int

    @IdRes
    abstract fun getTvDiffTotalId(): Int

    @IdRes
    abstract fun getRvAkdVolumeId(): Int

    @IdRes
    abstract fun getFrHeaderContainerId():Int

    @IdRes
    abstract fun getTvColumn0Id():Int

    @IdRes
    abstract fun getTvColumn1Id():Int

    @IdRes
    abstract fun getTvColumn2Id():Int

    @IdRes
    abstract fun getTvColumn3Id():Int

    @IdRes
    abstract fun getIvPrevId(): Int

    @IdRes
    abstract fun getIvNextId(): Int

    /**
     * Every lookup uses a safe call, so a null itemView leaves all fields null instead of
     * throwing. The arrow images are not bound here.
     */
    override fun findViews(itemView: View?) {
        loaderView = itemView?.findViewById(getLoaderViewId())
        btnCompanySelect = itemView?.findViewById(getBtnCompanySelectId())

        tvNetBuyerTotal = itemView?.findViewById(getTvBuyerTotalId())
        tvBuyerTotalDesc = itemView?.findViewById(getTvBuyerTotalDescId())

        tvSellerTotal = itemView?.findViewById(getTvSellerTotalId())
        tvSellerTotalDesc = itemView?.findViewById(getTvSellerTotalDescId())

        tvBistTotal = itemView?.findViewById(getTvBistTotalId())
        tvDiffTotal = itemView?.findViewById(getTvDiffTotalId())

        rvAkdVolume = itemView?.findViewById(getRvAkdVolumeId())
        frHeaderContainer = itemView?.findViewById(getFrHeaderContainerId())

        tvColumn0 = itemView?.findViewById(getTvColumn0Id())
        tvColumn1 = itemView?.findViewById(getTvColumn1Id())
        tvColumn2 = itemView?.findViewById(getTvColumn2Id())
        tvColumn3 = itemView?.findViewById(getTvColumn3Id())

    }

    /**
     * All six header references are cleared first. A view that the new lookup cannot find is then
     * left null, rather than still pointing at a widget from an earlier header.
     */
    fun updateHeaderView(headerView : View){
        tvColumn0 = null
        tvColumn1 = null
        tvColumn2 = null
        tvColumn3 = null
        ivPrev = null
        ivNext = null

        tvColumn0 = itemView?.findViewById(getTvColumn0Id())
        tvColumn1 = itemView?.findViewById(getTvColumn1Id())
        tvColumn2 = itemView?.findViewById(getTvColumn2Id())
        tvColumn3 = itemView?.findViewById(getTvColumn3Id())
        // Only the arrows are looked up in the given headerView, and because headerView is
        // non-null these calls do not use a safe call.
        ivNext = headerView.findViewById(getIvNextId())
        ivPrev = headerView.findViewById(getIvPrevId())
    }

}
