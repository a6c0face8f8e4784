/*
 * Resolves and holds the views of the graph screen. A subclass supplies the layout IDs, and
 * findViews looks each one up in the inflated view and stores it in a read-only nullable property.
 * The presenter's summary strings and graph rows are then shown through these references.
 */
package com.evrozo.mobile.levelanalysislibrary.view.graph

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MLAGraphBusinessViewHolder : BusinessFragmentViewHolder() {
    /**
     * Each property stays null until findViews runs, and stays null if its ID is missing from the
     * layout or the root view is null.
     */
    var llDetailHeader: LinearLayout? = null
        private set
    var llSummaryHeader: LinearLayout? = null
        private set
    var tvGraphBuyTotal: MtxTextView? = null
        private set
    var tvGraphSellTotal: MtxTextView? = null
        private set
    var tvAort: MtxTextView? = null
        private set
    var tvTotalLot: MtxTextView? = null
        private set
    var tvPercentBuySell: MtxTextView? = null
        private set
    var tvBuyPercent: MtxTextView? = null
        private set
    var tvSellPercent: MtxTextView? = null
        private set
    var rvGraph: RecyclerView? = null
        private set
    var loaderView: MtxLoaderView? = null
        private set

    /**
     * Each ID must match a view of the expected widget type in the subclass layout, since
     * findViewById casts to the declared property type.
     */
    @get:IdRes
    abstract val llDetailHeaderId: Int

    @get:IdRes
    abstract val llSummaryHeaderId: Int

    @get:IdRes
    abstract val tvGraphBuyTotalId: Int

    @get:IdRes
    abstract val tvGraphSellTotalId: Int

    @get:IdRes
    abstract val tvAortId: Int

    @get:IdRes
    abstract val tvTotalLotId: Int

    @get:IdRes
    abstract val tvPercentBuySellId: Int

    @get:IdRes
    abstract val tvBuyPercentId: Int

    @get:IdRes
    abstract val tvSellPercentId: Int

    @get:IdRes
    abstract val rvGraphId: Int

    @get:IdRes
    abstract val loaderViewId: Int

    /**
     * A null root leaves every reference null.
     */
    override fun findViews(view: View?) {
        llDetailHeader = view?.findViewById(llDetailHeaderId)
        llSummaryHeader = view?.findViewById(llSummaryHeaderId)
        tvGraphBuyTotal = view?.findViewById(tvGraphBuyTotalId)
        tvGraphSellTotal = view?.findViewById(tvGraphSellTotalId)
        tvAort = view?.findViewById(tvAortId)
        tvTotalLot = view?.findViewById(tvTotalLotId)
        tvPercentBuySell = view?.findViewById(tvPercentBuySellId)
        tvBuyPercent = view?.findViewById(tvBuyPercentId)
        tvSellPercent = view?.findViewById(tvSellPercentId)
        rvGraph = view?.findViewById(rvGraphId)
        loaderView = view?.findViewById(loaderViewId)
    }
}
