/*
 * Hooks the library SymbolTagAdapter to this app's tag row layout, and makes it build
 * SymbolTagAdapterViewHolderImp instances for its rows.
 */
package com.evrozo.mobileiq.view.news.tag

import android.view.View
import com.evrozo.mobile.newslibrary.ui.newsdetail.adapters.SymbolTagAdapter
import com.evrozo.mobileiq.R

class SymbolTagAdapterImp : SymbolTagAdapter<SymbolTagAdapterViewHolderImp>() {
    /**
     * This is a layout resource ID, and its views have to include tv_symbol_tag.
     */
    override fun getLayoutByView(): Int {
        return R.layout.news_symbol_tag_item
    }
    
    override fun createViewHolderForView(view: View): SymbolTagAdapterViewHolderImp {
        return  SymbolTagAdapterViewHolderImp(view)
    }
}
