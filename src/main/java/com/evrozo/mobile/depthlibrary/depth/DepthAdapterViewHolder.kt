/*
 * Looks up the eight bid and ask cells of one depth row by the ids its subclass provides and keeps
 * them in a fixed order, which DepthAdapter uses both for column indexing and for binding text.
 */
package com.evrozo.mobile.depthlibrary.depth

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class DepthAdapterViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val tvBuyCountId: Int

    abstract val tvBuyOrderId: Int

    abstract val tvBuyPriceId: Int

    abstract val tvBuyTimeId: Int

    abstract val tvSellCountId: Int

    abstract val tvSellOrderId: Int

    abstract val tvSellPriceId: Int

    abstract val tvSellTimeId: Int
    var tvBuyOrder:MtxTextView?
    var tvBuyCount: MtxTextView?
    var tvBuyTime: MtxTextView?
    var tvBuyPrice:MtxTextView?
    var tvSellPrice:MtxTextView?
    var tvSellCount:MtxTextView?
    var tvSellOrder: MtxTextView?
    var tvSellTime:MtxTextView?

    var columns: Array<MtxTextView?>
    /**
     * The id properties are read while this constructor runs, before any subclass initializer, so
     * subclasses must return them from getters rather than stored fields. An id missing from the
     * layout leaves that cell null.
     */
    init {
        tvBuyTime = itemView.findViewById(tvBuyTimeId)
        tvBuyOrder = itemView.findViewById(tvBuyOrderId)
        tvBuyCount = itemView.findViewById(tvBuyCountId)
        tvBuyPrice = itemView.findViewById(tvBuyPriceId)
        tvSellPrice = itemView.findViewById(tvSellPriceId)
        tvSellCount = itemView.findViewById(tvSellCountId)
        tvSellOrder = itemView.findViewById(tvSellOrderId)
        tvSellTime = itemView.findViewById(tvSellTimeId)
        // This order fixes the column indices: 0 is buy time through 3 buy price, and 4 is sell
        // price through 7 sell time.
        columns = arrayOf(tvBuyTime, tvBuyOrder,tvBuyCount, tvBuyPrice, tvSellPrice, tvSellCount, tvSellOrder,tvSellTime)
    }
}
