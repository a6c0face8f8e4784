/*
 * Looks up the shared widgets of a symbol selection screen from an inflated layout, using view IDs
 * that each subclass supplies.
 */
package com.evrozo.mobile.symbolselectionlibrary.view

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxSearchEditText

abstract class SymbolSelectionBusinessViewHolder : BusinessFragmentViewHolder() {

    /**
     * Each widget reference is assigned only in findViews and stays null until it runs.
     */
    var loaderView: MtxLoaderView? = null
        private set
    var searchView: View? = null
        private set
    var symbolSearchEditTextView: MtxSearchEditText? = null
        private set
    var rvListView: RecyclerView? = null
        private set
    var rvAlphabeticListView: RecyclerView? = null
        private set

    /**
     * A null root view, or an ID with no matching view, leaves the matching reference null.
     */
    override fun findViews(view: View?) {
        loaderView = view?.findViewById(getLoaderViewId())
        searchView = view?.findViewById(getSearchViewId())
        symbolSearchEditTextView = view?.findViewById(getSymbolSearchEtId())
        rvListView = view?.findViewById(getRvListId())
        rvAlphabeticListView = view?.findViewById(getRvAlphabeticListId())
    }

    @IdRes
    abstract fun getLoaderViewId(): Int

    @IdRes
    abstract fun getSearchViewId(): Int

    @IdRes
    abstract fun getSymbolSearchEtId(): Int

    @IdRes
    abstract fun getRvListId(): Int

    @IdRes
    abstract fun getRvAlphabeticListId(): Int
}
