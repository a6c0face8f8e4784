/*
 * Holds the six text columns of one row: a subclass supplies six view ids, and the constructor
 * looks each one up in itemView once.
 */
package com.evrozo.prime.view.moneyincomes.adapters.viewholder

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MoneyIncomesBottomAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These id getters are read while this base constructor runs, before subclass fields are set,
     * so each override must return its id without subclass state, such as a getter returning a
     * constant.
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

    /**
     * Stays null when itemView has no view with this id.
     */
    var tvColumn0: MtxTextView? = itemView.findViewById(tvColumn0Id)
    var tvColumn1: MtxTextView? = itemView.findViewById(tvColumn1Id)
    var tvColumn2: MtxTextView? = itemView.findViewById(tvColumn2Id)
    var tvColumn3: MtxTextView? = itemView.findViewById(tvColumn3Id)
    var tvColumn4: MtxTextView? = itemView.findViewById(tvColumn4Id)
    var tvColumn5: MtxTextView? = itemView.findViewById(tvColumn5Id)

}
