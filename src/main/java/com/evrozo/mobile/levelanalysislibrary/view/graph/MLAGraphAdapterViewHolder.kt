/*
 * Base holder for detailed graph rows: it looks up the price, total lot, percentage, buy and sell
 * ratio views and the total-lot bar by ids that each subclass supplies. MLAGraphAdapter fills
 * these views when it binds a row.
 */
package com.evrozo.mobile.levelanalysislibrary.view.graph

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextProgressBar
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MLAGraphAdapterViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * These lookups run in the base constructor, so the ids must already be available then, for
     * example from getters. A missing id yields null, and the adapter's null-safe calls then skip
     * that view.
     */
    open val tvPrice: MtxTextView? = itemView.findViewById(tvPriceId)
    open val mtpTotalLot: MtxTextProgressBar? = itemView.findViewById(mtpTotalLotId)
    open val tvTotalLot: MtxTextView? = itemView.findViewById(tvTotalLotId)
    open val tvPercent: MtxTextView? = itemView.findViewById(tvPercentId)
    open val tvBuyRatio: MtxTextView? = itemView.findViewById(tvBuyRatioId)
    open val tvSellRatio: MtxTextView? = itemView.findViewById(tvSellRatioId)

    @get:IdRes
    abstract val tvPriceId: Int
    @get:IdRes
    abstract val mtpTotalLotId: Int
    @get:IdRes
    abstract val tvTotalLotId: Int
    @get:IdRes
    abstract val tvPercentId: Int
    @get:IdRes
    abstract val tvBuyRatioId: Int
    @get:IdRes
    abstract val tvSellRatioId: Int
}
