/*
 * Binds the list screen's views from layout ids that each subclass provides. findViews looks up
 * each id in the given root view and stores the result in the matching nullable field, which the
 * fragment then reads for the loader, list and volume header. A null root or an id missing from
 * the layout leaves that field null.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class ViewHolderFutureOptionRFV : BusinessFragmentViewHolder() {

    /**
     * Each id property pairs with the view field of the same role below; a wrong id leaves that
     * field null or typed wrongly.
     */
    @get:IdRes
    abstract val mtxLoaderViewId: Int

    @get:IdRes
    abstract val recyclerViewId: Int

    @get:IdRes
    abstract val tvSymbol: Int

    @get:IdRes
    abstract val tvPrice: Int

    @get:IdRes
    abstract val tvVolume: Int

    @get:IdRes
    abstract val tvChange: Int

    /**
     * Filled only by findViews; null until it runs or when the id is not found.
     */
    var mtxLoaderView: MtxLoaderView? = null

    var recyclerView: RecyclerView? = null

    var mtxTvSymbol: MtxTextView? = null

    var mtxTvPrice: MtxTextView? = null

    var mtxTvVolume: MtxTextView? = null

    var mtxTvChange: MtxTextView? = null

    /**
     * The fields are reassigned on every call, so a later call with a different root replaces all
     * six references.
     */
    override fun findViews(itemView: View?) {
        mtxLoaderView = itemView?.findViewById(mtxLoaderViewId)
        recyclerView = itemView?.findViewById(recyclerViewId)
        mtxTvSymbol = itemView?.findViewById(tvSymbol)
        mtxTvPrice = itemView?.findViewById(tvPrice)
        mtxTvVolume = itemView?.findViewById(tvVolume)
        mtxTvChange = itemView?.findViewById(tvChange)
    }
}
