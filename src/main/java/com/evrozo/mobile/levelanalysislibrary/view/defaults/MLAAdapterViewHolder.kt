/*
 * Binds the row views that MLAAdapter fills by looking them up from ids that subclasses provide.
 * Any view whose id is absent from the layout stays null, and the adapter skips it.
 */
package com.evrozo.mobile.levelanalysislibrary.view.defaults

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import belmenex.com.rateview.MTXRateView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MLAAdapterViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * These lookups run while the base class is being constructed, so subclass id getters must not
     * read subclass properties, which are not yet initialized at that point.
     */
    open val tvPrice: MtxTextView? = itemView.findViewById<MtxTextView>(getTvPriceId())

    open val tvColumn1:  MtxTextView? = itemView.findViewById<MtxTextView>(getTvColumn1Id())

    open val tvColumn2:  MtxTextView? = itemView.findViewById<MtxTextView>(getTvColumn2Id())

    open val rwChartView: MTXRateView? = itemView.findViewById<MTXRateView>(getRwChartViewId())

    @IdRes
    abstract fun getRwChartViewId(): Int

    @IdRes
    abstract fun getTvPriceId(): Int

    @IdRes
    abstract fun getTvColumn1Id(): Int

    @IdRes
    abstract fun getTvColumn2Id(): Int
}
