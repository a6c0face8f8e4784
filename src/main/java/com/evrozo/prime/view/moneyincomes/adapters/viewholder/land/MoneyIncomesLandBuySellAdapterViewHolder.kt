/*
 * Holds four text columns of one row, each looked up in itemView by a subclass-supplied id when
 * the holder is built.
 */
package com.evrozo.prime.view.moneyincomes.adapters.viewholder.land

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MoneyIncomesLandBuySellAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    /**
     * Read during this base constructor, so overrides must not depend on subclass state.
     */
    @get:IdRes
    abstract val tvColumn0Id: Int
    @get:IdRes
    abstract val tvColumn1Id: Int
    @get:IdRes
    abstract val tvColumn2Id: Int
    @get:IdRes
    abstract val tvColumn3Id: Int
    
    var tvColumn0: MtxTextView? = itemView.findViewById(tvColumn0Id)
    var tvColumn1: MtxTextView? = itemView.findViewById(tvColumn1Id)
    var tvColumn2: MtxTextView? = itemView.findViewById(tvColumn2Id)
    var tvColumn3: MtxTextView? = itemView.findViewById(tvColumn3Id)
    
}
