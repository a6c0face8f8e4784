/*
 * Holds the eight text columns of one row: a subclass supplies eight view ids, and construction
 * looks each one up in itemView once and keeps the views for binding code.
 */
package com.evrozo.prime.view.moneyincomes.adapters.viewholder

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MoneyIncomesTopAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    /**
     * All eight ids are read during this base constructor, before any subclass field is
     * initialised, so an override backed by a subclass field would give 0 rather than its id; a
     * constant getter avoids that.
     */
    @get:IdRes
    abstract val tvColumn0Id: Int
    @get:IdRes
    abstract val tvColumn1Id: Int
    @get:IdRes
    abstract val tvColumn2Id: Int
    @get:IdRes
    abstract val tvColumn3Id: Int
    @get:IdRes
    abstract val tvColumn4Id: Int
    @get:IdRes
    abstract val tvColumn5Id: Int
    @get:IdRes
    abstract val tvColumn6Id: Int
    @get:IdRes
    abstract val tvColumn7Id: Int
    
    /**
     * findViewById gives null if itemView lacks the id, so every column may be absent and callers
     * must handle null.
     */
    var tvColumn0: MtxTextView? = itemView.findViewById(tvColumn0Id)
    var tvColumn1: MtxTextView? = itemView.findViewById(tvColumn1Id)
    var tvColumn2: MtxTextView? = itemView.findViewById(tvColumn2Id)
    var tvColumn3: MtxTextView? = itemView.findViewById(tvColumn3Id)
    var tvColumn4: MtxTextView? = itemView.findViewById(tvColumn4Id)
    var tvColumn5: MtxTextView? = itemView.findViewById(tvColumn5Id)
    var tvColumn6: MtxTextView? = itemView.findViewById(tvColumn6Id)
    var tvColumn7: MtxTextView? = itemView.findViewById(tvColumn7Id)
    
}
