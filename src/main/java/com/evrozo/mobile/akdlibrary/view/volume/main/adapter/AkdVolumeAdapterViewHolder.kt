/*
 * Base row holder that looks up a view and four text columns once, using IDs that the subclass
 * returns.
 */
package com.evrozo.mobile.akdlibrary.view.volume.main.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class AkdVolumeAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @IdRes
    abstract fun getViewId(): Int

    @IdRes
    abstract fun getTvColumn0Id(): Int

    @IdRes
    abstract fun getTvColumn1Id(): Int

    @IdRes
    abstract fun getTvColumn2Id(): Int

    @IdRes
    abstract fun getTvColumn3Id(): Int

    var view: View? = null
    var tvColumn0: MtxTextView? = null
    var tvColumn1: MtxTextView? = null
    var tvColumn2: MtxTextView? = null
    var tvColumn3: MtxTextView? = null

    /**
     * Each lookup runs once per holder and is kept across rebinds. A field is null if its ID is
     * not in itemView, and the adapter's safe calls then skip that column.
     */
    init {
        view = itemView.findViewById(getViewId())

        tvColumn0 = itemView.findViewById(getTvColumn0Id())
        tvColumn1 = itemView.findViewById(getTvColumn1Id())
        tvColumn2 = itemView.findViewById(getTvColumn2Id())
        tvColumn3 = itemView.findViewById(getTvColumn3Id())
    }
}
