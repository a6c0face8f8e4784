/*
 * Shows one price-distribution row per list entry in a RecyclerView. Each row has a formatted
 * price, a bid/ask bar chart and two value columns. setData replaces the rows and recomputes the
 * shared chart scale. setStateValue then chooses which pair of consecutive MLAHeader columns every
 * row shows. Subclasses provide only the row layout and the view holder that finds the views
 * within it.
 */
package com.evrozo.mobile.levelanalysislibrary.view.defaults

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.levelanalysislibrary.data.enums.MLAHeader
import belmenex.com.rateview.MTXRateView
import com.belmenex.dumrul.rest.models.PriceDistribution

abstract class MLAAdapter<VH : MLAAdapterViewHolder>(private val numberFormatHelper: NumberFormatHelper) : RecyclerView.Adapter<VH>() {

    private var layoutInflater: LayoutInflater? = null
    /**
     * Ordinal of the first column's MLAHeader; the second column uses the next ordinal, so valid
     * values are 0 to 3.
     */
    private var stateValue: Int = 0
    private var averageQuantity : Double = 0.0
    private var priceDistributions = mutableListOf<PriceDistribution>()
    /**
     * Largest ask+bid+undirected total across all rows; every chart is drawn against it, so the
     * bars are comparable between rows.
     */
    private var maxQuantity = 0.0
    private var fraction = 2

    @LayoutRes
    abstract fun getLayoutByView(): Int

    abstract fun createViewHolderForView(view: View): VH

    override fun getItemCount(): Int {
        return priceDistributions.size
    }

    /**
     * The incoming list is copied into the adapter's own list, so later changes to the argument
     * are not seen. For example, rows of (ask 3, bid 5, undirected 2) and (ask 4, bid 1,
     * undirected 0) give maxQuantity = 10.
     */
    open fun setData(distributions: List<PriceDistribution>, fractionCount: Int, averageQuantity: Double) {
        fraction = fractionCount
        this.averageQuantity = averageQuantity
        priceDistributions.clear()
        priceDistributions.addAll(distributions)
        maxQuantity = 0.0
        for (priceDistribution in priceDistributions) {
            maxQuantity = Math.max((priceDistribution.askQuantity + priceDistribution.bidQuantity + priceDistribution.undirectedQuantity).toDouble(), maxQuantity)
        }
        notifyDataSetChanged()
    }

    /**
     * The new state affects every visible row, so a full rebind is triggered.
     */
    fun setStateValue(state: Int) {
        stateValue = state;
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val priceDistribution = priceDistributions[position]
        holder.tvPrice?.apply {
            text = numberFormatHelper.roundToAbbreviations(priceDistribution.price, fraction, 2)
        }
        holder.rwChartView?.apply {
            // Each chart is given the common maximum plus this row's bid and ask quantities.
            setValues(maxQuantity, priceDistribution.getBidQuantity().toDouble(), priceDistribution.getAskQuantity().toDouble())?.apply()
        }
        holder.tvColumn1?.apply {
            text = formatColumnValue(priceDistribution, stateValue)
        }
        holder.tvColumn2?.apply {
            text = formatColumnValue(priceDistribution, (stateValue + 1))
        }

    }

    private fun formatColumnValue(priceDistribution: PriceDistribution, valueType: Int): String?{
        // The Int is mapped to an enum constant by ordinal, so an out-of-range value throws here
        // during binding.
        return when(MLAHeader.values()[valueType])
        {
            MLAHeader.BUY_LOT -> {
                numberFormatHelper.roundToAbbreviations(priceDistribution.getBidQuantity().toDouble(), 0, 2)
            }
            MLAHeader.SELL_LOT -> {
                numberFormatHelper.roundToAbbreviations(priceDistribution.getAskQuantity().toDouble(), 0, 2)
            }
            MLAHeader.DAILY_LOT -> {
                numberFormatHelper.roundToAbbreviations(((priceDistribution.getAskQuantity() + priceDistribution.getBidQuantity())
                        + priceDistribution.getUndirectedQuantity()).toDouble(), 0, 2)
            }
            // Positive when bids exceed asks; for example, bid 5 and ask 3 give 2.
            MLAHeader.DIFF -> {
                numberFormatHelper.roundToAbbreviations((priceDistribution.getBidQuantity() - priceDistribution.getAskQuantity()).toDouble(), 0, 2)

            }
            // Undirected quantity is excluded here, unlike DAILY_LOT. For example, ask 30 and bid
            // 20 with average 200 give 50 / 200 × 100 = 25.
            MLAHeader.PERCENT -> {
                val dailyLot = priceDistribution.getAskQuantity() + priceDistribution.getBidQuantity()
                numberFormatHelper.roundToAbbreviations((dailyLot / averageQuantity) * 100, 2, 2)

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context);
        }
        val view = layoutInflater!!.inflate(getLayoutByView(), parent, false)
        return createViewHolderForView(view)
    }
}
