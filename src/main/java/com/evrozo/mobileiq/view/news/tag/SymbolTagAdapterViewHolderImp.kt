/*
 * Gives the library tag holder the ID of the single text view that shows a symbol tag in each row.
 */
package com.evrozo.mobileiq.view.news.tag

import android.view.View
import com.evrozo.mobile.newslibrary.ui.newsdetail.adapters.SymbolTagAdapterViewHolder
import com.evrozo.mobileiq.R

class SymbolTagAdapterViewHolderImp(itemView : View) : SymbolTagAdapterViewHolder(itemView) {
    override fun getTvSymbolTagId(): Int {
        return R.id.tv_symbol_tag
    }
}
