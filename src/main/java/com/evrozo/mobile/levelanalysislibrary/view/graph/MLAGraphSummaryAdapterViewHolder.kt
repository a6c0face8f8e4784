/*
 * Holds the widgets of one graph row. The constructor looks up each subclass-supplied ID in the
 * item view and keeps the result in a read-only nullable property for the adapter to fill with
 * price, buy, sell and total lots, percentage and progress bars.
 */
package com.evrozo.mobile.levelanalysislibrary.view.graph

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextProgressBar
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MLAGraphSummaryAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mtpBuyLot: MtxTextProgressBar? = null
        private set
    var mtpSellLot: MtxTextProgressBar? = null
        private set
    var tvPrice: MtxTextView? = null
        private set
    var tvSellLot: MtxTextView? = null
        private set
    var tvBuyLot: MtxTextView? = null
        private set
    var tvTotalLot: MtxTextView? = null
        private set
    var tvPercent: MtxTextView? = null
        private set

    @get:IdRes
    abstract val mtpBuyLotId: Int

    @get:IdRes
    abstract val mtpSellLotId: Int

    @get:IdRes
    abstract val tvPriceId: Int

    @get:IdRes
    abstract val tvSellLotId: Int

    @get:IdRes
    abstract val tvBuyLotId: Int

    @get:IdRes
    abstract val tvTotalLotId: Int

    @get:IdRes
    abstract val tvPercentId: Int

    /**
     * Runs during construction, so each abstract ID getter is called before the subclass
     * constructor body. A lookup that finds nothing leaves its property null.
     */
    init {
        mtpBuyLot = itemView.findViewById(mtpBuyLotId)
        mtpSellLot = itemView.findViewById(mtpSellLotId)
        tvPrice = itemView.findViewById(tvPriceId)
        tvSellLot = itemView.findViewById(tvSellLotId)
        tvBuyLot = itemView.findViewById(tvBuyLotId)
        tvTotalLot = itemView.findViewById(tvTotalLotId)
        tvPercent = itemView.findViewById(tvPercentId)
    }
}
