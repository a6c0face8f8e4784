/*
 * Base row holder that finds its title, description and delete views by ids each subclass
 * supplies.
 */
package com.evrozo.prime.view.primealarm

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class PrimeAlarmAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @get:IdRes
    abstract val tvTitleId: Int

    @get:IdRes
    abstract val tvDescriptionId: Int

    @get:IdRes
    abstract val ivDeleteId: Int

    /**
     * These lookups run in this base constructor, before any subclass initialization; an absent id
     * leaves the view null.
     */
    var tvTitle: MtxTextView? = itemView.findViewById(tvTitleId)

    var tvDescription: MtxTextView? = itemView.findViewById(tvDescriptionId)

    var ivDeleteBtn: MtxImageView? = itemView.findViewById(ivDeleteId)

}
