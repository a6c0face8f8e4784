/*
 * Maps the symbol selection screen's search button, search field, result list and loader to their
 * R ids for the library's view holder.
 */
package com.evrozo.mobileiq.view.symbolselect

import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionBusinessViewHolder
import com.evrozo.mobileiq.R

class SymbolSelectionBusinessViewHolderImp : SymbolSelectionBusinessViewHolder() {
    override fun getSearchViewId(): Int {
        return R.id.ibSearch
    }

    override fun getSymbolSearchEtId(): Int {
        return R.id.etSymbolSearch
    }

    override fun getRvListId(): Int {
        return R.id.rv_symbol_list
    }

    override fun getLoaderViewId(): Int {
        return R.id.loaderView
    }

    /**
     * Returns 0 instead of an R id, in line with the fragment's null alphabetic adapter.
     */
    override fun getRvAlphabeticListId(): Int {
       return 0
    }
}
