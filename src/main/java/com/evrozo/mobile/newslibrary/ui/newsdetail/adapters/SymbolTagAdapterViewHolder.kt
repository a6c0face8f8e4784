/*
 * Base row holder that looks up the symbol text view by the id a subclass returns. The field stays
 * null when the layout has no view with that id.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail.adapters

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class SymbolTagAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    var tvSymbolTag: MtxTextView? = itemView.findViewById(getTvSymbolTagId())


    @IdRes
    abstract fun getTvSymbolTagId(): Int
}
