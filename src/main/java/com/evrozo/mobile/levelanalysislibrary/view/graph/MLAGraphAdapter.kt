/*
 * Shows a list of price levels as RecyclerView rows, each with lot counts, buy and sell shares and
 * progress bars. A caller first hands over the distribution list and its scale values through
 * setData, and onBindViewHolder then works out each row's percentages from that shared state. The
 * chosen MLAGraphType decides, through getItemViewType and onCreateViewHolder, whether rows use
 * the detailed layout or the summary layout; subclasses supply both layouts and their holders. Row
 * taps are passed on to the ItemListener as the row's price.
 */
package com.evrozo.mobile.levelanalysislibrary.view.graph

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.levelanalysislibrary.data.enums.MLAGraphType
import com.evrozo.mobile.levelanalysislibrary.view.MLAResourceManager
import com.evrozo.mobile.uiframework.widgets.MtxTextProgressBar
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.belmenex.dumrul.rest.models.PriceDistribution
import java.math.RoundingMode
import kotlin.math.ceil

/**
 * Subclasses provide the two layouts, the holders built from them and whether summary bars are
 * scaled against the combined buy and sell maximum.
 */
abstract class MLAGraphAdapter(
        private val numberFormatHelper: NumberFormatHelper,
        private val resourceManager: MLAResourceManager,
        private val itemListener: ItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * row.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * These scale values are set only by setData and stay zero until it is called.
     */
    private var maxBuyValue = 0.0
    private var maxSellValue = 0.0
    private var totalQuantity = 0.0
    private var averageQuantity = 0
    private var viewType : MLAGraphType = MLAGraphType.DEFAULT
    private var priceDistributions: MutableList<PriceDistribution> = ArrayList()

    @get:LayoutRes
    abstract val defaultLayoutByView: Int
    abstract fun createDefaultViewHolderForView(view: View): MLAGraphAdapterViewHolder

    @get:LayoutRes
    abstract val summaryLayoutByView: Int
    abstract fun createSummaryViewHolderForView(view: View): MLAGraphSummaryAdapterViewHolder

    /**
     * When true, both summary bars are measured against maxBuyValue plus maxSellValue; when false,
     * each side is measured against its own maximum.
     */
    abstract val isTotalRate: Boolean

    init {
        // This changes the helper's own decimalFormat, so HALF_UP also applies to any other use of
        // the same helper instance.
        numberFormatHelper.decimalFormat.roundingMode = RoundingMode.HALF_UP
    }

    // progressDrawable: 0 = green (buy), 1 = red (sell)
    private fun setRatioProgress(ratio: Double, mtpLotProgressBar: MtxTextProgressBar?, progressDrawable: Int) {
        // A code other than 0 or 1 leaves the bar untouched. The ratio is rounded up, so 18.75
        // shows as 19 out of 100.
        when (progressDrawable) {
            0 -> {
                mtpLotProgressBar?.progress = ceil(ratio).toInt()
                mtpLotProgressBar?.max = 100
                mtpLotProgressBar?.progressDrawable = resourceManager.getGreenProgressBar()
            }
            1 -> {
                mtpLotProgressBar?.progress = ceil(ratio).toInt()
                mtpLotProgressBar?.max = 100
                mtpLotProgressBar?.progressDrawable = resourceManager.getRedProgressBar()
            }
        }
    }

    private fun setTotalLotProgress(ratioBuy: Double, ratioSell: Double, mtpLotProgressBar: MtxTextProgressBar?) {
        // Sell fills the primary progress and the secondary progress stacks buy on top of it: sell
        // 25 and buy 15 give progress 25 and secondary progress 40 out of 100.
        mtpLotProgressBar?.progress = ceil(ratioSell).toInt()
        mtpLotProgressBar?.secondaryProgress = ceil(ratioSell).toInt() + ceil(ratioBuy).toInt()
        mtpLotProgressBar?.max = 100
        mtpLotProgressBar?.progressDrawable = resourceManager.getDefaultProgressBar()
    }

    fun changeViewType(mlaGraphType : MLAGraphType) {
        // Rebinds every row so that each one gets a holder of the new layout.
        viewType = mlaGraphType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return priceDistributions.size
    }

    override fun getItemViewType(position: Int): Int {
        // DEFAULT maps to 1, the detailed layout, and every other type maps to 0, the summary
        // layout; all rows share one type at a time.
        return if (viewType == MLAGraphType.DEFAULT) 1 else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val priceDistribution = priceDistributions[position]
        // Example: bid 30, ask 50 and undirected 20 give a quantity of 100, buy 30% and sell 50%,
        // and with a totalQuantity of 400 a share of 25%.
        val quantity = priceDistribution.askQuantity + priceDistribution.bidQuantity + priceDistribution.undirectedQuantity
        val buyPercentage = (if (quantity == 0) 0.0 else priceDistribution.bidQuantity.toDouble() / quantity * 100)
        val sellPercentage = (if (quantity == 0) 0.0 else priceDistribution.askQuantity.toDouble() / quantity * 100)
        val totalUnitPercentage = if (quantity == 0 || totalQuantity == 0.0)
            0.0
        else
            (quantity.toDouble() / totalQuantity * 100)
        if (holder is MLAGraphAdapterViewHolder) {
            // Above 1000 lots the value is shown in thousands with type 2, so 2500 becomes 2.5
            // with the B suffix.
            if (quantity > 1000) {
                textController(holder.tvTotalLot, quantity / 1000.toDouble(), 2)
            } else {
                textController(holder.tvTotalLot, quantity.toDouble(), 1)
            }
            textController(holder.tvPercent, totalUnitPercentage, 3)
            textController(holder.tvPrice, priceDistribution.price, 0)
            textController(holder.tvBuyRatio, buyPercentage, 0)
            textController(holder.tvSellRatio, sellPercentage, 0)
            // Each side is scaled against averageQuantity: with an average of 200, bid 30 becomes
            // 15 and ask 50 becomes 25.
            setTotalLotProgress(100 * (priceDistribution.bidQuantity.toDouble() / averageQuantity), 100 * (priceDistribution.askQuantity.toDouble() / averageQuantity), holder.mtpTotalLot)

            // Set on every bind, so it replaces the listener from any earlier bind of this holder
            // and reports this row's price.
            holder.itemView.setOnClickListener {
                itemListener.onItemSelectPrice(priceDistribution.price)
            }
        } else if (holder is MLAGraphSummaryAdapterViewHolder) {
            textController(holder.tvPrice, priceDistribution.price, 0)
            textController(holder.tvSellLot, priceDistribution.askQuantity.toDouble(), 1)
            textController(holder.tvBuyLot, priceDistribution.bidQuantity.toDouble(), 1)
            // These two views are optional in the summary layout and are filled only when they
            // exist.
            holder.tvTotalLot?.let { textController(it, quantity.toDouble(), 1) }
            holder.tvPercent?.let { textController(it, totalUnitPercentage, 3) }

            var ratioBuy = 0.0
            var ratioSell = 0.0

            // This local value shadows the field of the same name and is the sum of both maxima,
            // not the total given to setData.
            val totalQuantity = maxBuyValue + maxSellValue

            val isTotalRate = isTotalRate

            if (maxBuyValue != 0.0) {
                // Example: with maxBuy 60, maxSell 100 and bid 30 the buy bar is 50, or 30/160*100
                // = 18.75 when isTotalRate is true.
                ratioBuy = 100 * (priceDistribution.bidQuantity / (if (isTotalRate) totalQuantity else maxBuyValue))
            }

            if (maxSellValue != 0.0) {
                ratioSell = 100 * (priceDistribution.askQuantity / (if (isTotalRate) totalQuantity else maxSellValue))
            }

            setRatioProgress(ratioBuy, holder.mtpBuyLot, 0)
            setRatioProgress(ratioSell, holder.mtpSellLot, 1)

            holder.itemView.setOnClickListener {
                itemListener.onItemSelectPrice(priceDistribution.price)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // viewType 1 inflates the default layout and any other value inflates the summary layout.
        return when (viewType) {
            1 -> {
                createDefaultViewHolderForView(layoutInflater!!.inflate(defaultLayoutByView, parent, false))
            }
            else -> {
                createSummaryViewHolderForView(layoutInflater!!.inflate(summaryLayoutByView, parent, false))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(priceDistributionList: List<PriceDistribution>?, maxBuyValue: Int, maxSellValue: Int, averageQuantity: Int, totalQuantity: Double) {
        // The entries are copied into the adapter's own list; a null list leaves it empty.
        priceDistributions.clear()
        priceDistributions.addAll(priceDistributionList ?: ArrayList())

        this.maxBuyValue = maxBuyValue.toDouble()
        this.maxSellValue = maxSellValue.toDouble()

        this.averageQuantity = averageQuantity
        this.totalQuantity = totalQuantity

        // A full refresh is used because every row depends on the new scale values.
        notifyDataSetChanged()
    }

    fun setViewType(mlaGraphType : MLAGraphType) {
        // Unlike changeViewType, this does not notify, so rows that are already bound keep their
        // layout until the next refresh.
        viewType = mlaGraphType
    }

    @SuppressLint("SetTextI18n")
    open fun textController(mtxTextView: MtxTextView?, value: Double, type: Int) {

        // Zero shows "-" for every type. Type 0 gives two decimals, 1 an abbreviated number, 2 one
        // decimal with a B suffix, 3 two decimals after a percent sign, and any other type "-".
        if (value != 0.0) {
            val format = when (type) {
                0 -> {
                    numberFormatHelper.format(value, 2)
                }

                1 -> {
                    numberFormatHelper.roundToAbbreviations(value, 0, 2)
                }

                2 -> {
                    numberFormatHelper.format(value, 1) + "B"
                }

                3 -> {
                    "%" + numberFormatHelper.format(value, 2)
                }

                else -> {
                    "-"
                }
            }

            mtxTextView?.text = format
        } else mtxTextView?.text = "-"
    }

    /**
     * Receives the price of the tapped row from either layout.
     */
    interface ItemListener {
        fun onItemSelectPrice(price: Double)
    }
}
