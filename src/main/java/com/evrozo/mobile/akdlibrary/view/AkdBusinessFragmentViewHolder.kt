/*
 * Base holder for the Akd fragment's views. Subclasses supply the layout's view ids, and findViews
 * looks each one up in the inflated view and stores it in a read-only field. updateHeaderView
 * later points the column headers and arrows at a separate header view. A field stays null when
 * the view is null or lacks that id, so every reader must handle null.
 */
package com.evrozo.mobile.akdlibrary.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.CheckableLinearLayout
import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker
import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class AkdBusinessFragmentViewHolder : BusinessFragmentViewHolder() {

    /**
     * These buying getters, and the selling getters after them, give the ids of each side's
     * summary texts for cost, net lot and percent.
     */
    @IdRes
    abstract fun getTvBuyingCostId(): Int

    @IdRes
    abstract fun getTvBuyingNetLotId(): Int

    @IdRes
    abstract fun getTvBuyingPercentId(): Int

    @IdRes
    abstract fun getTvSellingCostId(): Int

    @IdRes
    abstract fun getTvSellingNetLotId(): Int

    @IdRes
    abstract fun getTvSellingPercentId(): Int

    /**
     * Column header ids are used twice: by findViews on the main view and by updateHeaderView on a
     * header view.
     */
    @IdRes
    abstract fun getColCostId(): Int

    @IdRes
    abstract fun getColAgentId(): Int

    @IdRes
    abstract fun getColNetLotId(): Int

    @IdRes
    abstract fun getColBuyLotId(): Int

    @IdRes
    abstract fun getColSellLotId(): Int

    @IdRes
    abstract fun getColSwapRtId(): Int

    @IdRes
    abstract fun getColNetPercentageId(): Int

    @IdRes
    abstract fun getSellingPieChartId(): Int

    @IdRes
    abstract fun getBuyingPieChartId(): Int

    @IdRes
    abstract fun getTvDdPickerStartDateId(): Int

    @IdRes
    abstract fun getTvDdPickerEndDateId(): Int

    @IdRes
    abstract fun getVDoubleDatePickerId(): Int

    @IdRes
    abstract fun getLoaderViewId(): Int

    /**
     * Ids of the three RecyclerViews; findViews resolves them and updateHeaderView does not.
     */
    @IdRes
    abstract fun getRvPortraitId(): Int

    @IdRes
    abstract fun getRvLandscapeBuyId(): Int

    @IdRes
    abstract fun getRvLandscapeSellId(): Int

    /**
     * The arrow ids are resolved only in updateHeaderView, never in findViews.
     */
    @IdRes
    abstract fun getIvNextId(): Int

    @IdRes
    abstract fun getIvPrevId(): Int

    @IdRes
    abstract fun getFrHeaderContainerId(): Int

    @IdRes
    abstract fun getCllBuyerButtonId(): Int

    /**
     * Setters are private, so only findViews and updateHeaderView write these fields; other
     * classes can only read them.
     */
    var tvBuyingCost: MtxTextView? = null
        private set

    var tvBuyingNetLot: MtxTextView? = null
        private set

    var tvBuyingPercent: MtxTextView? = null
        private set

    var tvSellingCost: MtxTextView? = null
        private set

    var tvSellingNetLot: MtxTextView? = null
        private set

    var tvSellingPercent: MtxTextView? = null
        private set

    /**
     * updateHeaderView replaces the column header fields on each call, so a reference read earlier
     * may still point into the previous header view.
     */
    var colCost: MtxTextView? = null
        private set

    var colAgent: MtxTextView? = null
        private set

    var colNetLot: MtxTextView? = null
        private set

    var colBuyLot: MtxTextView? = null
        private set

    var colSellLot: MtxTextView? = null
        private set

    var colSwapRT: MtxTextView? = null
        private set

    var colNetPercentage: MtxTextView? = null
        private set

    var sellingPieChart: ImageView? = null
        private set

    var buyingPieChart: ImageView? = null
        private set

    var tvDdPickerStartDate: MtxTextView? = null
        private set

    var tvDdPickerEndDate: MtxTextView? = null
        private set

    var vDoubleDatePicker: MtxDoubleDatePicker? = null
        private set

    var loaderView: MtxLoaderView? = null
        private set

    /**
     * A layout may contain only some of these lists; findViewById returns null for the rest.
     */
    var rvPortrait: RecyclerView? = null
        private set

    var rvLandscapeBuy: RecyclerView? = null
        private set

    var rvLandscapeSell: RecyclerView? = null
        private set

    /**
     * ivNext and ivPrev stay null until updateHeaderView runs.
     */
    var ivNext: MtxImageView? = null
        private set

    var ivPrev: MtxImageView? = null
        private set

    /**
     * findViews fills this field, but updateHeaderView does not read it; the header view passed
     * there is obtained by the caller.
     */
    var frHeaderContainer: FrameLayout? = null
        private set

    var cllBuyerButton: CheckableLinearLayout? = null
        private set

    /**
     * Each lookup uses a safe call, so a null itemView sets every field assigned here to null.
     */
    override fun findViews(itemView: View?) {
        tvBuyingCost = itemView?.findViewById(getTvBuyingCostId())
        tvBuyingNetLot = itemView?.findViewById(getTvBuyingNetLotId())
        tvBuyingPercent = itemView?.findViewById(getTvBuyingPercentId())
        tvSellingCost = itemView?.findViewById(getTvSellingCostId())
        tvSellingNetLot = itemView?.findViewById(getTvSellingNetLotId())
        tvSellingPercent = itemView?.findViewById(getTvSellingPercentId())
        colCost = itemView?.findViewById(getColCostId())
        colAgent = itemView?.findViewById(getColAgentId())
        colNetLot = itemView?.findViewById(getColNetLotId())
        colBuyLot = itemView?.findViewById(getColBuyLotId())
        colSellLot = itemView?.findViewById(getColSellLotId())
        colSwapRT = itemView?.findViewById(getColSwapRtId())
        colNetPercentage = itemView?.findViewById(getColNetPercentageId())
        sellingPieChart = itemView?.findViewById(getSellingPieChartId())
        buyingPieChart = itemView?.findViewById(getBuyingPieChartId())
        tvDdPickerStartDate = itemView?.findViewById(getTvDdPickerStartDateId())
        tvDdPickerEndDate = itemView?.findViewById(getTvDdPickerEndDateId())
        vDoubleDatePicker = itemView?.findViewById(getVDoubleDatePickerId())
        loaderView = itemView?.findViewById(getLoaderViewId())
        rvPortrait = itemView?.findViewById(getRvPortraitId())
        rvLandscapeBuy = itemView?.findViewById(getRvLandscapeBuyId())
        rvLandscapeSell = itemView?.findViewById(getRvLandscapeSellId())
        // The order of these lookups does not matter, because each one is independent of the
        // others.
        cllBuyerButton = itemView?.findViewById(getCllBuyerButtonId())
        frHeaderContainer = itemView?.findViewById(getFrHeaderContainerId())
    }


    /**
     * Points only the seven column headers and the two arrows at headerView and leaves the other
     * fields from findViews unchanged. Any id missing from headerView leaves its field null.
     */
    fun updateHeaderView(headerView: View) {
        colAgent = null
        colNetLot = null
        colNetPercentage = null
        colCost = null
        colBuyLot = null
        colSellLot = null
        colSwapRT = null
        ivNext = null
        ivPrev = null

        colAgent = headerView.findViewById(getColAgentId())
        colNetLot = headerView.findViewById(getColNetLotId())
        colNetPercentage = headerView.findViewById(getColNetPercentageId())
        colCost = headerView.findViewById(getColCostId())
        colBuyLot = headerView.findViewById(getColBuyLotId())
        colSellLot = headerView.findViewById(getColSellLotId())
        colSwapRT = headerView.findViewById(getColSwapRtId())
        ivNext = headerView.findViewById(getIvNextId())
        ivPrev = headerView.findViewById(getIvPrevId())
    }

}
