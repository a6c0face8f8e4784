/*
 * Binds the widgets of a money incomes screen to nullable fields, using resource IDs that each
 * concrete subclass supplies through the abstract getters. findViews searches the root item view
 * once and fills the common, header option, header and list fields. updateHeaderView later rebinds
 * the eight numbered header labels and the next and previous arrows from a separate header view.
 * The fields are public mutable state that callers read, so each one stays null until its bind
 * method has run. Any ID absent from the searched view also leaves its field null. findViews must
 * run before callers read the fields, and updateHeaderView must run again whenever the header view
 * changes.
 */
package com.evrozo.prime.view.moneyincomes

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

/**
 * Subclasses only supply IDs and all lookups happen here, so adding a widget means adding a
 * getter, a field and a findViewById line in the bind method that searches the right view.
 */
abstract class MoneyIncomesBusinessViewHolder : BusinessFragmentViewHolder()
{
    // Outlet : Menu Related
    @MenuRes
    abstract fun getMenuItemId(): Int
    @IdRes
    abstract fun getRefreshId(): Int
    @IdRes
    abstract fun getFilterId(): Int

    // Outlet : Common
    @IdRes
    abstract fun getLoaderViewId(): Int
    @IdRes
    abstract fun getNdScrollViewId(): Int
    /**
     * Filled by findViews from getLoaderViewId and getNdScrollViewId; a null itemView or an ID
     * missing from the layout leaves both null, so readers need safe calls.
     */
    var loaderView: MtxLoaderView? = null
    var ndScrollView: NestedScrollView? = null

    // Outlet : Header Options

    @IdRes
    abstract fun getBtnSelectOptionCompanyCountId(): Int

    @IdRes
    abstract fun getVSelectCompanyDetailContainerId(): Int

    @IdRes
    abstract fun getTvCompanyBuyPercentTitleId(): Int

    @IdRes
    abstract fun getTvCompanyBuyPercentValueId(): Int

    @IdRes
    abstract fun getTvCompanyBuyOtherPercentValueId(): Int

    @IdRes
    abstract fun getTvCompanySellPercentTitleId(): Int

    @IdRes
    abstract fun getTvCompanySellPercentValueId(): Int

    @IdRes
    abstract fun getTvCompanySellOtherPercentValueId(): Int

    /**
     * Despite lacking the Id suffix, this returns the resource ID that findViews uses to fill
     * tvCompanyNetDiffPercentTitle.
     */
    @IdRes
    abstract fun getTvCompanyNetDiffPercentTitle_2(): Int

    @IdRes
    abstract fun getTvCompanyNetDiffPercentValueId(): Int

    /**
     * findViews uses this ID to fill tvCompanyNetDiffPercentOtherValue.
     */
    @IdRes
    abstract fun getTvNetDiffPercentOtherId(): Int

    /**
     * Each field's declared type is the class that findViewById casts to, so if the view at that
     * ID is of another class, findViews fails at runtime with a ClassCastException.
     */
    var btnSelectOptionCompanyCount: View? = null
    var vSelectCompanyDetailContainer: View? = null
    var tvCompanyBuyPercentTitle: MtxTextView? = null
    var tvCompanyBuyPercentValue: MtxTextView? = null
    var tvCompanyBuyOtherPercentValue: MtxTextView? = null
    var tvCompanySellPercentTitle: MtxTextView? = null
    var tvCompanySellPercentValue: MtxTextView? = null
    var tvCompanySellOtherPercentValue: MtxTextView? = null
    var tvCompanyNetDiffPercentTitle: MtxTextView? = null
    var tvCompanyNetDiffPercentValue: MtxTextView? = null
    var tvCompanyNetDiffPercentOtherValue: MtxTextView? = null

    // Outlet : Header

    @IdRes
    abstract fun getTvSymbolHeaderId(): Int
    @IdRes
    abstract fun getTvMoneyIncomesHeaderId(): Int
    @IdRes
    abstract fun getTvBuyNetVolumeHeaderId(): Int
    @IdRes
    abstract fun getTvBuyNetVolumePercentHeaderId(): Int
    @IdRes
    abstract fun getTvSellNetVolumeHeaderId(): Int
    @IdRes
    abstract fun getTvSellNetVolumePercentHeaderId(): Int

    @IdRes
    abstract fun getFrHeaderId(): Int

    /**
     * IDs 0 through 7 are looked up inside the header view passed to updateHeaderView; only
     * getTvHeader0Id is also used by findViews, against the item view.
     */
    @IdRes
    abstract fun getTvHeader0Id(): Int
    @IdRes
    abstract fun getTvHeader1Id(): Int
    @IdRes
    abstract fun getTvHeader2Id(): Int
    @IdRes
    abstract fun getTvHeader3Id(): Int
    @IdRes
    abstract fun getTvHeader4Id(): Int
    @IdRes
    abstract fun getTvHeader5Id(): Int
    @IdRes
    abstract fun getTvHeader6Id(): Int
    @IdRes
    abstract fun getTvHeader7Id(): Int
    @IdRes
    abstract fun getTvCompanyBuyHeaderId(): Int

    @IdRes
    abstract fun getTvCompanyBuyNetVolumeHeaderId(): Int

    @IdRes
    abstract fun getTvCompanyBuyPercentHeaderId(): Int

    @IdRes
    abstract fun getTvCompanyBuyNetLotHeaderId(): Int
    @IdRes
    abstract fun getTvCompanySellHeaderId(): Int
    @IdRes
    abstract fun getTvCompanySellNetVolumeHeaderId(): Int
    @IdRes
    abstract fun getTvCompanySellPercentHeaderId(): Int
    @IdRes
    abstract fun getTvCompanySellNetLotHeaderId(): Int
    @IdRes
    abstract fun getTvSelectCompanyId(): Int

    @IdRes
    abstract fun getTvSelectCompanyMoneyIncomesId(): Int

    @IdRes
    abstract fun getIvBuyPieChartId(): Int

    @IdRes
    abstract fun getIvSellPieChartId(): Int

    @IdRes
    abstract fun getTvSelectOptionCompanyCountId(): Int

    /**
     * Like the numbered header IDs, the next and previous arrow IDs are read only by
     * updateHeaderView, from the header view rather than the item view.
     */
    @IdRes
    abstract fun getIvNextId(): Int

    @IdRes
    abstract fun getIvPrevId(): Int

    @IdRes
    abstract fun getRvTopId(): Int

    @IdRes
    abstract fun getRvBottomId(): Int

    @IdRes
    abstract fun getRvBottomLandId(): Int

    @IdRes
    abstract fun getRvSelectCompanyBuyId(): Int

    @IdRes
    abstract fun getRvSelectCompanySellId(): Int

    var tvSymbolHeader: MtxTextView? = null
    var tvMoneyIncomesHeader: MtxTextView? = null
    var tvBuyNetVolumeHeader: MtxTextView? = null
    var tvBuyNetVolumePercentHeader: MtxTextView? = null
    var tvSellNetVolumeHeader: MtxTextView? = null
    var tvSellNetVolumePercentHeader: MtxTextView? = null

    var frHeader: ViewGroup? = null
    /**
     * findViews gives tvHeader0 its first value, while tvHeader1 through tvHeader7 stay null until
     * updateHeaderView runs; each call to that method replaces all eight.
     */
    var tvHeader0: MtxTextView? = null
    var tvHeader1: MtxTextView? = null
    var tvHeader2: MtxTextView? = null
    var tvHeader3: MtxTextView? = null
    var tvHeader4: MtxTextView? = null
    var tvHeader5: MtxTextView? = null
    var tvHeader6: MtxTextView? = null
    var tvHeader7: MtxTextView? = null
    var tvCompanyBuyHeader: MtxTextView? = null
    var tvCompanyBuyNetVolumeHeader: MtxTextView? = null
    var tvCompanyBuyPercentHeader: MtxTextView? = null
    var tvCompanyBuyNetLotHeader: MtxTextView? = null
    var tvCompanySellHeader: MtxTextView? = null
    var tvCompanySellNetVolumeHeader: MtxTextView? = null
    var tvCompanySellPercentHeader: MtxTextView? = null
    var tvCompanySellNetLotHeader: MtxTextView? = null
    var tvSelectCompany: MtxTextView? = null
    var tvSelectCompanyMoneyIncomes: MtxTextView? = null
    var ivBuyPieChart: ImageView? = null
    var ivSellPieChart: ImageView? = null
    var tvSelectOptionCompanyCount: MtxTextView? = null
    /**
     * Assigned only in updateHeaderView, so both arrows are still null when only findViews has
     * run.
     */
    var ivNext: MtxImageView? = null
    var ivPrev: MtxImageView? = null

    // Outlet : List
    var rvTop: RecyclerView? = null
    var rvBottom: RecyclerView? = null
    var rvBottomLand: RecyclerView? = null
    var rvSelectCompanyBuy: RecyclerView? = null
    var rvSelectCompanySell: RecyclerView? = null


    /**
     * Every assignment uses a safe call, so a null itemView sets every field bound here to null
     * instead of throwing, overwriting any views bound earlier. Calling this again with a new
     * itemView rebinds all of these fields to views under that tree.
     */
    override fun findViews(itemView: View?)
    {
        // Common
        loaderView = itemView?.findViewById(getLoaderViewId())
        ndScrollView = itemView?.findViewById(getNdScrollViewId())

        // Header Options
        btnSelectOptionCompanyCount = itemView?.findViewById(getBtnSelectOptionCompanyCountId())
        vSelectCompanyDetailContainer = itemView?.findViewById(getVSelectCompanyDetailContainerId())
        tvCompanyBuyPercentTitle = itemView?.findViewById(getTvCompanyBuyPercentTitleId())
        tvCompanyBuyPercentValue = itemView?.findViewById(getTvCompanyBuyPercentValueId())
        tvCompanyBuyOtherPercentValue = itemView?.findViewById(getTvCompanyBuyOtherPercentValueId())
        tvCompanySellPercentTitle = itemView?.findViewById(getTvCompanySellPercentTitleId())
        tvCompanySellPercentValue = itemView?.findViewById(getTvCompanySellPercentValueId())
        tvCompanySellOtherPercentValue = itemView?.findViewById(getTvCompanySellOtherPercentValueId())
        tvCompanyNetDiffPercentTitle = itemView?.findViewById(getTvCompanyNetDiffPercentTitle_2())
        tvCompanyNetDiffPercentValue = itemView?.findViewById(getTvCompanyNetDiffPercentValueId())
        tvCompanyNetDiffPercentOtherValue = itemView?.findViewById(getTvNetDiffPercentOtherId())

        // Header
        tvSymbolHeader = itemView?.findViewById(getTvSymbolHeaderId())
        tvMoneyIncomesHeader = itemView?.findViewById(getTvMoneyIncomesHeaderId())
        tvBuyNetVolumeHeader = itemView?.findViewById(getTvBuyNetVolumeHeaderId())
        tvBuyNetVolumePercentHeader = itemView?.findViewById(getTvBuyNetVolumePercentHeaderId())
        tvSellNetVolumeHeader = itemView?.findViewById(getTvSellNetVolumeHeaderId())
        tvSellNetVolumePercentHeader = itemView?.findViewById(getTvSellNetVolumePercentHeaderId())

        // frHeader and tvHeader0 come from the item view here; a later updateHeaderView call
        // replaces tvHeader0 with the view found under the header view.
        frHeader = itemView?.findViewById(getFrHeaderId())
        tvHeader0 = itemView?.findViewById(getTvHeader0Id())
        tvCompanyBuyHeader = itemView?.findViewById(getTvCompanyBuyHeaderId())
        tvCompanyBuyNetVolumeHeader = itemView?.findViewById(getTvCompanyBuyNetVolumeHeaderId())
        tvCompanyBuyPercentHeader = itemView?.findViewById(getTvCompanyBuyPercentHeaderId())
        tvCompanyBuyNetLotHeader = itemView?.findViewById(getTvCompanyBuyNetLotHeaderId())
        tvCompanySellHeader = itemView?.findViewById(getTvCompanySellHeaderId())
        tvCompanySellNetVolumeHeader = itemView?.findViewById(getTvCompanySellNetVolumeHeaderId())
        tvCompanySellPercentHeader = itemView?.findViewById(getTvCompanySellPercentHeaderId())
        tvCompanySellNetLotHeader = itemView?.findViewById(getTvCompanySellNetLotHeaderId())
        tvSelectCompany = itemView?.findViewById(getTvSelectCompanyId())
        tvSelectCompanyMoneyIncomes = itemView?.findViewById(getTvSelectCompanyMoneyIncomesId())
        ivBuyPieChart = itemView?.findViewById(getIvBuyPieChartId())
        ivSellPieChart = itemView?.findViewById(getIvSellPieChartId())
        tvSelectOptionCompanyCount = itemView?.findViewById(getTvSelectOptionCompanyCountId())

        // List Views
        rvTop = itemView?.findViewById(getRvTopId())
        // Only the RecyclerView references are stored; this class sets no adapter or layout
        // manager on them.
        rvBottom = itemView?.findViewById(getRvBottomId())
        rvBottomLand = itemView?.findViewById(getRvBottomLandId())
        rvSelectCompanyBuy = itemView?.findViewById(getRvSelectCompanyBuyId())
        rvSelectCompanySell = itemView?.findViewById(getRvSelectCompanySellId())
    }

    /**
     * headerView is non-null, so each lookup runs without a safe call, and an ID not found under
     * headerView yields null for that field. Only the ten fields assigned here change; frHeader
     * and the other header labels keep their values from findViews.
     */
    fun updateHeaderView(headerView: View)
    {
        // Clearing all ten fields first means that if a lookup below throws, for example on a
        // class mismatch, the fields not yet reached stay null rather than pointing at views of
        // the previous header.
        ivNext = null
        ivPrev = null
        tvHeader0 = null
        tvHeader1 = null
        tvHeader2 = null
        tvHeader3 = null
        tvHeader4 = null
        tvHeader5 = null
        tvHeader6 = null
        tvHeader7 = null

        tvHeader0 = headerView.findViewById(getTvHeader0Id())
        tvHeader1 = headerView.findViewById(getTvHeader1Id())
        tvHeader2 = headerView.findViewById(getTvHeader2Id())
        tvHeader3 = headerView.findViewById(getTvHeader3Id())
        tvHeader4 = headerView.findViewById(getTvHeader4Id())
        tvHeader5 = headerView.findViewById(getTvHeader5Id())
        tvHeader6 = headerView.findViewById(getTvHeader6Id())
        tvHeader7 = headerView.findViewById(getTvHeader7Id())
        // ivNext and ivPrev are MtxImageView fields, so the views at these IDs must be that class
        // or a subclass for the cast to succeed.
        ivNext = headerView.findViewById(getIvNextId())
        ivPrev = headerView.findViewById(getIvPrevId())

    }

}
