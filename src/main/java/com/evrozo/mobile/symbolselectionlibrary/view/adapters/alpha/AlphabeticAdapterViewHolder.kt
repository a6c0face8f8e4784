/*
 * Base holder that finds the letter text view once, at construction, by an id each subclass
 * provides.
 */
package com.evrozo.mobile.symbolselectionlibrary.view.adapters.alpha

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class AlphabeticAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val tvAlphabetId: Int

    var tvAlphabet: MtxTextView? = null

    init {
        tvAlphabet = itemView.findViewById(tvAlphabetId)
    }
}
