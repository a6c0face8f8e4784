/*
 * Abstract RecyclerView row holder for the symbol search list that looks up the code text,
 * description text and check icon in the row view. Subclasses supply the three view ids through
 * the abstract getters.
 */
package com.evrozo.mobile.symbolselectionlibrary.view.adapters.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class SymbolSelectionAdapterViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    /**
     * Called from the property initializers below while this base class is still being
     * constructed, so an override must return a constant and must not read the subclass's own
     * fields.
     */
    abstract fun getTvSymbolCodeId(): Int

    abstract fun getTvSymbolDescId(): Int

    abstract fun getIvCheckId(): Int


    /**
     * findViewById returns null when the id is not in the row layout, so all three views are
     * nullable and callers must check them.
     */
    var tvSymbolCode: MtxTextView? = itemView.findViewById<MtxTextView>(getTvSymbolCodeId())
    var tvSymbolDesc: MtxTextView? = itemView.findViewById<MtxTextView>(getTvSymbolDescId())
    var ivCheck: MtxImageView? = itemView.findViewById<MtxImageView>(getIvCheckId())

}
