/*
 * Base header holder that finds the title view at construction by an id the subclass supplies;
 * SymbolSelectionAdapter then sets its text and end icon for each header type.
 */
package com.evrozo.mobile.symbolselectionlibrary.view.adapters.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class SymbolSelectionAdapterHeaderViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract val tvHeaderNameId: Int

    var tvHeaderName: MtxTextView? = null

    init {
        tvHeaderName = itemView.findViewById(tvHeaderNameId)
    }
}
