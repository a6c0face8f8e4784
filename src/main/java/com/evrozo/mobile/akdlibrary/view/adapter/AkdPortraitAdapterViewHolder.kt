/*
 * Abstract RecyclerView holder for a row with seven MtxTextView columns. Subclasses supply the
 * column ids, and the init block looks each view up once when the holder is built. The views are
 * then exposed through overridable getters, and a column whose id is missing from the layout stays
 * null.
 */
package com.evrozo.mobile.akdlibrary.view.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class AkdPortraitAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Nullable because findViewById returns null when the layout has no view with the given id;
     * callers must null-check every column.
     */
    internal var tvColumn0: MtxTextView?=null
    internal var tvColumn1: MtxTextView?=null
    internal var tvColumn2: MtxTextView?=null
    internal var tvColumn3: MtxTextView?=null
    internal var tvColumn4: MtxTextView?=null
    internal var tvColumn5: MtxTextView?=null
    internal var tvColumn6: MtxTextView?=null

    @IdRes
    abstract fun getTvColumn0Id(): Int

    @IdRes
    abstract fun getTvColumn1Id(): Int

    @IdRes
    abstract fun getTvColumn2Id(): Int

    @IdRes
    abstract fun getTvColumn3Id(): Int

    @IdRes
    abstract fun getTvColumn4Id(): Int

    @IdRes
    abstract fun getTvColumn5Id(): Int

    @IdRes
    abstract fun getTvColumn6Id(): Int

    /**
     * Runs from the base constructor before any subclass property is initialised, so each
     * getTvColumnNId override must return a value that does not read subclass fields.
     */
    init {
        tvColumn0 = itemView.findViewById(getTvColumn0Id())
        tvColumn1 = itemView.findViewById(getTvColumn1Id())
        tvColumn2 = itemView.findViewById(getTvColumn2Id())
        tvColumn3 = itemView.findViewById(getTvColumn3Id())
        tvColumn4 = itemView.findViewById(getTvColumn4Id())
        tvColumn5 = itemView.findViewById(getTvColumn5Id())
        tvColumn6 = itemView.findViewById(getTvColumn6Id())
    }

    /**
     * The getters are open, so a subclass can return some other view for a column instead of the
     * one found in init.
     */
    open fun getTvColumn6(): MtxTextView? {
        return tvColumn6
    }

    open fun getTvColumn5(): MtxTextView? {
        return tvColumn5
    }

    open fun getTvColumn4(): MtxTextView? {
        return tvColumn4
    }

    open fun getTvColumn3(): MtxTextView? {
        return tvColumn3
    }

    open fun getTvColumn2(): MtxTextView? {
        return tvColumn2
    }

    open fun getTvColumn1(): MtxTextView? {
        return tvColumn1
    }

    open fun getTvColumn0(): MtxTextView? {
        return tvColumn0
    }
}
