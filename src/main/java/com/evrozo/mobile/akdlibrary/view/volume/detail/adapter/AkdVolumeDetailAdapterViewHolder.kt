/*
 * Holds the four text columns of one detail row, looked up once at construction by the ids a
 * subclass gives.
 */
package com.evrozo.mobile.akdlibrary.view.volume.detail.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class AkdVolumeDetailAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @get:IdRes
    abstract val tvColumn0Id: Int

    @get:IdRes
    abstract val tvColumn1Id: Int

    @get:IdRes
    abstract val tvColumn2Id: Int

    @get:IdRes
    abstract val tvColumn3Id: Int

    /**
     * If an id is not found in the row, the field stays null and the adapter leaves that column
     * unset.
     */
    var tvColumn0: MtxTextView? = itemView.findViewById(tvColumn0Id)
    var tvColumn1: MtxTextView? = itemView.findViewById(tvColumn1Id)
    var tvColumn2: MtxTextView? = itemView.findViewById(tvColumn2Id)
    var tvColumn3: MtxTextView? = itemView.findViewById(tvColumn3Id)

}
