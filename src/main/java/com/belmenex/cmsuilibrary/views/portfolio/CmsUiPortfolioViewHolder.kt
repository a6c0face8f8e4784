/*
 * Holds the portfolio screen's widgets: subclasses give the layout ids through the abstract id
 * properties, and findViews looks each one up in the inflated view. Every widget field stays null
 * until findViews runs, and stays null when it gets a null view.
 */
package com.belmenex.cmsuilibrary.views.portfolio

import android.view.View
import android.widget.Button
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxEditText
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class CmsUiPortfolioViewHolder : BusinessFragmentViewHolder() {
    // view object
    var mtxLoaderView: MtxLoaderView? = null
    var rvCmsContentItem: RecyclerView? = null

    var etTotal: MtxEditText? = null

    var tvTotalPercent: MtxTextView? = null
    var tvTotalQuantity: MtxTextView? = null

    var btnNotes: View? = null

    var btnPortfolioBuy: Button? = null

    /**
     * The getter annotations tell lint that each subclass value must be a resource id.
     */
    @get:IdRes
    abstract val mtxLoaderViewId: Int

    @get:IdRes
    abstract val rvCmsContentItemId: Int

    @get:IdRes
    abstract val etTotalId: Int

    @get:IdRes
    abstract val tvTotalPercentId: Int

    @get:IdRes
    abstract val tvTotalQuantityId: Int

    @get:IdRes
    abstract val btnNotesId: Int

    @get:IdRes
    abstract val btnPortfolioBuyId: Int

    /**
     * Reads all seven id properties, so subclasses must have them ready when this is called;
     * findViewById returns null for an id not in the layout, so any field may be null afterwards.
     */
    override fun findViews(itemView: View?) {
        mtxLoaderView = itemView?.findViewById(mtxLoaderViewId)
        rvCmsContentItem = itemView?.findViewById(rvCmsContentItemId)
        etTotal = itemView?.findViewById(etTotalId)
        tvTotalPercent = itemView?.findViewById(tvTotalPercentId)
        tvTotalQuantity = itemView?.findViewById(tvTotalQuantityId)
        btnNotes = itemView?.findViewById(btnNotesId)
        btnPortfolioBuy = itemView?.findViewById(btnPortfolioBuyId)
    }
}
