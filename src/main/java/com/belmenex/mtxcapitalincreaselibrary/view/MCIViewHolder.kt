/*
 * Base view holder that finds the capital-increase screen's header labels, loader and list inside
 * an inflated view. Subclasses supply the layout IDs through the abstract getters. findViews looks
 * up each ID and caches the result in a private nullable field, which the open getters then
 * return. Until findViews runs, or when itemView is null or an ID is missing from the layout,
 * those getters return null.
 */
package com.belmenex.mtxcapitalincreaselibrary.view

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MCIViewHolder : BusinessFragmentViewHolder() {

    @get:IdRes
    abstract val tvDateId: Int

    @get:IdRes
    abstract val tvDivisonRateId: Int

    @get:IdRes
    abstract val tvRightsIssueId: Int

    @get:IdRes
    abstract val tvBonusIssueId: Int

    @get:IdRes
    abstract val tvDividendId: Int

    @get:IdRes
    abstract val loaderViewId: Int

    @get:IdRes
    abstract val rvCapitalIncreaseId: Int


    private var tvDate: MtxTextView? = null
    private var tvDivisionRate: MtxTextView? = null
    private var tvRightsIssue: MtxTextView? = null
    private var tvBonusIssue: MtxTextView? = null
    private var tvDividend: MtxTextView? = null
    private var loaderView: MtxLoaderView? = null
    private var rvCapitalIncrease: RecyclerView? = null

    /**
     * Each lookup is typed by the field it fills, so a view of another class under one of these
     * IDs throws a ClassCastException when it is assigned.
     */
    override fun findViews(itemView: View?) {
        this.tvDate = itemView?.findViewById(tvDateId)
        this.tvDivisionRate = itemView?.findViewById(tvDivisonRateId)
        this.tvRightsIssue = itemView?.findViewById(tvRightsIssueId)
        this.tvBonusIssue = itemView?.findViewById(tvBonusIssueId)
        this.tvDividend = itemView?.findViewById(tvDividendId)
        this.loaderView = itemView?.findViewById(loaderViewId)
        this.rvCapitalIncrease = itemView?.findViewById(rvCapitalIncreaseId)
    }

    /**
     * The getters are open so subclasses can return other views; by default each returns only the
     * reference cached by findViews.
     */
    open fun getTvDate(): MtxTextView? {
        return tvDate
    }

    open fun getTvDivisonRate(): MtxTextView? {
        return tvDivisionRate
    }

    open fun getTVRightsIssue(): MtxTextView? {
        return tvRightsIssue
    }

    open fun getTvBonusIssue(): MtxTextView? {
        return tvBonusIssue
    }

    open fun getTvDividend(): MtxTextView? {
        return tvDividend
    }

    open fun getLoaderView(): MtxLoaderView? {
        return loaderView
    }

    open fun getRvCapitalIncrease(): RecyclerView? {
        return rvCapitalIncrease
    }

}
