/*
 * Holds the seven MtxTextView cells of one row, found by IDs that subclasses supply, and gathers
 * them in columns so the adapter can show or hide them by index.
 */
package com.evrozo.mobile.depthlibrary.depthrealized

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class RealizedAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each ID should name a view inside itemView. If findViewById finds no such view, the cell is
     * null, and the adapter's safe calls skip it.
     */
    abstract val ttvColumnRealizedNoId: Int
    abstract val tvColumnRealizedProcessId: Int
    abstract val tvColumnRealizedPriceId: Int
    abstract val tvColumnRealizedCountId: Int
    abstract val tvColumnRealizedBuyerId: Int
    abstract val tvColumnRealizedSellerId: Int
    abstract val tvColumnRealizedTimeId: Int
    var tvColumnRealizedNo: MtxTextView? = itemView.findViewById(ttvColumnRealizedNoId)
    var tvColumnRealizedProcess: MtxTextView? = itemView.findViewById(tvColumnRealizedProcessId)
    var tvColumnRealizedPrice: MtxTextView? = itemView.findViewById(tvColumnRealizedPriceId)
    var tvColumnRealizedCount: MtxTextView? = itemView.findViewById(tvColumnRealizedCountId)
    var tvColumnRealizedBuyer: MtxTextView? = itemView.findViewById(tvColumnRealizedBuyerId)
    var tvColumnRealizedSeller: MtxTextView? = itemView.findViewById(tvColumnRealizedSellerId)
    var tvColumnRealizedTime: MtxTextView? = itemView.findViewById(tvColumnRealizedTimeId)

    /**
     * This order fixes the column indices used by the adapter's visibility window: No is 0, Price
     * is 2 and Time is 6. The array holds the values the fields had at construction, so
     * reassigning a field later does not change it.
     */
    var columns = arrayOf(
        tvColumnRealizedNo,
        tvColumnRealizedProcess,
        tvColumnRealizedPrice,
        tvColumnRealizedCount,
        tvColumnRealizedBuyer,
        tvColumnRealizedSeller,
        tvColumnRealizedTime
    )

}
