/*
 * Shows a list of MoneyIncomesAll rows in a RecyclerView, lets the caller re-sort them by column,
 * and binds each row into a view holder that a subclass builds. setData replaces the rows, and
 * setSort reorders them in place and reports the column and direction to the listener. The header
 * mode decides the view type and whether four or six columns are filled. In the wider modes the
 * row last clicked is also highlighted. Subclasses supply the layout resource and construct the
 * holder.
 */
package com.evrozo.prime.view.moneyincomes.adapters.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.prime.data.enums.MoneyIncomesHeader
import com.evrozo.prime.data.enums.MoneyIncomesSortEnum
import com.evrozo.prime.data.interfaces.MoneyIncomesListener
import com.evrozo.prime.view.moneyincomes.MoneyIncomesResourceManager
import com.evrozo.prime.view.moneyincomes.adapters.viewholder.MoneyIncomesBottomAdapterViewHolder
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesAll

abstract class MoneyIncomesBottomAdapter<VH : MoneyIncomesBottomAdapterViewHolder>(
    private val resourceManager: MoneyIncomesResourceManager,
    private val numberFormatHelper: NumberFormatHelper
) : RecyclerView.Adapter<VH>() {

    /**
     * The adapter's own list: setData copies elements into it, so sorting reorders only this list
     * and never the caller's.
     */
    private val items: MutableList<MoneyIncomesAll> = mutableListOf()
    var sortEnum: MoneyIncomesSortEnum = MoneyIncomesSortEnum.SYMBOL
        private set
    /**
     * Multiplies every comparison result, so -1 reverses natural order (descending) and 1 keeps it
     * (ascending).
     */
    var sortDirection: Int = -1
        private set
    private var moneyIncomesListener: MoneyIncomesListener? = null
    private var layoutInflater: LayoutInflater? = null
    private var moneyIncomesHeader = MoneyIncomesHeader.PORTRAIT
    /**
     * Row last clicked in the wider modes, set by the click listener and matched to rows by sym
     * rather than by identity.
     */
    private var selectItem: MoneyIncomesAll? = null

    override fun getItemCount(): Int = items.size

    /**
     * The type is handed to onCreateViewHolder, which ignores it and always inflates
     * getLayoutByView().
     */
    override fun getItemViewType(position: Int): Int = when (moneyIncomesHeader) {
        MoneyIncomesHeader.PORTRAIT -> 0
        MoneyIncomesHeader.LAND_SCAPE_1 -> 1
        else -> 2
    }

    /**
     * A null list empties the adapter.
     */
    fun setData(allList: List<MoneyIncomesAll>?) {
        items.clear()
        items.addAll(allList ?: mutableListOf())
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the new mode only shows when rows are next created or bound.
     */
    fun setMoneyIncomesHeader(moneyIncomesHeader: MoneyIncomesHeader) {
        this.moneyIncomesHeader = moneyIncomesHeader
    }

    fun setMoneyIncomesListener(moneyIncomesListener: MoneyIncomesListener) {
        this.moneyIncomesListener = moneyIncomesListener
    }

    /**
     * Tapping the same column toggles the direction, and a new column restarts at -1. Since
     * sortEnum starts as SYMBOL, a first setSort(SYMBOL) flips -1 to 1 and sorts ascending, while
     * a first setSort(NET_BID_VOLUME) sorts descending.
     */
    fun setSort(newSortEnum: MoneyIncomesSortEnum) {
        if (sortEnum == newSortEnum) {
            sortDirection *= -1
        } else {
            sortDirection = -1
        }
        sortEnum = newSortEnum
        // On an empty list the column and direction still change, but the listener is not told and
        // nothing is redrawn.
        if (items.isNotEmpty()) {
            items.sortWith(Comparator { obj1, obj2 ->
                return@Comparator when (newSortEnum) {
                    MoneyIncomesSortEnum.SYMBOL -> {
                        // A missing value counts as smaller than any present one, so the order stays
                        // consistent when some rows lack it.
                        val sym1 = obj1.sym
                        val sym2 = obj2.sym
                        compareValues(sym1, sym2) * sortDirection
                    }
                    MoneyIncomesSortEnum.MONEY_INCOMES -> {
                        val mgc1 = obj1.pgc
                        val mgc2 = obj2.pgc
                        compareValues(mgc1, mgc2) * sortDirection
                    }
                    MoneyIncomesSortEnum.NET_BID_VOLUME -> {
                        val buy1 = obj1.netBidV
                        val buy2 = obj2.netBidV
                        compareValues(buy1, buy2) * sortDirection
                    }
                    MoneyIncomesSortEnum.NET_ASK_VOLUME -> {
                        val sell1 = obj1.netAskV
                        val sell2 = obj2.netAskV
                        compareValues(sell1, sell2) * sortDirection
                    }
                    MoneyIncomesSortEnum.PERCENT_BID -> {
                        val buy1 = obj1.netBidV
                        val buy2 = obj2.netBidV
                        val hld1 = obj1.vol
                        val hld2 = obj2.vol
                        val bid1 = if (buy1 != null && hld1 != null) (buy1 * 100 / hld1).toDouble() else null
                        val bid2 = if (buy2 != null && hld2 != null) (buy2 * 100 / hld2).toDouble() else null
                        compareValues(bid1, bid2) * sortDirection
                    }
                    MoneyIncomesSortEnum.PERCENT_ASK -> {
                        val sell1 = obj1.netAskV
                        val sell2 = obj2.netAskV
                        val hld1 = obj1.vol
                        val hld2 = obj2.vol
                        val ask1 = if (sell1 != null && hld1 != null) (sell1 * 100 / hld1).toDouble() else null
                        val ask2 = if (sell2 != null && hld2 != null) (sell2 * 100 / hld2).toDouble() else null
                        compareValues(ask1, ask2) * sortDirection
                    }
                    else -> 0
                }
            })

            // Fires only after a real sort, with null as the third argument.
            moneyIncomesListener?.onMoneyIncomesSortEnum(sortEnum, sortDirection, null)

            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // Percentages are computed for every row but shown only outside portrait mode.
        val percentBuy = (item.netBidV?.let { bid ->
            item.vol?.let { hld -> (bid * 100 / hld).toDouble() }
        })
        val percentSell = (item.netAskV?.let { ask ->
            item.vol?.let { hld -> (ask * 100 / hld).toDouble() }
        })
        if (moneyIncomesHeader == MoneyIncomesHeader.PORTRAIT) {
            holder.tvColumn0?.text = item.sym
            // A missing value is displayed as "0.0" rather than left blank.
            holder.tvColumn1?.text = item.pgc?.let { numberFormatHelper.roundToAbbreviations(it.toDouble(), 0, 3) } ?: "0.0"
            holder.tvColumn2?.setTextColor(resourceManager.buyColor)
            holder.tvColumn2?.text = item.netBidV?.let { numberFormatHelper.roundToAbbreviations(it.toDouble(), 0, 3) } ?: "0.0"
            holder.tvColumn3?.setTextColor(resourceManager.sellColor)
            holder.tvColumn3?.text = item.netAskV?.let { numberFormatHelper.roundToAbbreviations(it.toDouble(), 0, 3) } ?: "0.0"
        } else {
            holder.tvColumn0?.text = item.sym
            holder.tvColumn1?.text = item.pgc?.let { numberFormatHelper.roundToAbbreviations(it.toDouble(), 0, 3) } ?: "0.0"
            holder.tvColumn2?.setTextColor(resourceManager.buyColor)
            holder.tvColumn3?.setTextColor(resourceManager.buyColor)
            holder.tvColumn4?.setTextColor(resourceManager.sellColor)
            holder.tvColumn5?.setTextColor(resourceManager.sellColor)
            holder.tvColumn2?.text = item.netBidV?.let { numberFormatHelper.roundToAbbreviations(it.toDouble(), 0, 3) } ?: "0.0"
            // A NaN ratio is shown as "0.0" instead of being passed to percent.
            holder.tvColumn3?.text = percentBuy?.let { if (it.isNaN()) "0.0" else numberFormatHelper.percent(it, 2) }
                ?: "0.0"
            holder.tvColumn4?.text = item.netAskV?.let { numberFormatHelper.roundToAbbreviations(it.toDouble(), 0, 3) } ?: "0.0"
            holder.tvColumn5?.text = percentSell?.let { if (it.isNaN()) "0.0" else numberFormatHelper.percent(it, 2) }
                ?: "0.0"

            // A selection whose sym is null never highlights a row, even a row whose sym is also
            // null.
            var updateColor = false
            if (selectItem?.sym != null) {
                if (selectItem?.sym == item.sym) {
                    updateColor = true
                }
            }
            if (updateColor) {
                holder.tvColumn0?.setTextColor(resourceManager.itemSelectColor)
                holder.tvColumn1?.setTextColor(resourceManager.itemSelectColor)
                holder.tvColumn2?.setTextColor(resourceManager.itemSelectColor)
                holder.tvColumn3?.setTextColor(resourceManager.itemSelectColor)
                holder.tvColumn4?.setTextColor(resourceManager.itemSelectColor)
                holder.tvColumn5?.setTextColor(resourceManager.itemSelectColor)
            } else {
                // Recycled holders need their colors reset. Columns 2 to 5 already got buy or sell
                // colors above, so only columns 0 and 1 need the unselected color here.
                holder.tvColumn0?.setTextColor(resourceManager.itemUnSelectColor)
                holder.tvColumn1?.setTextColor(resourceManager.itemUnSelectColor)
            }

            // The listener must be set before binding, or rows get no click handler. A click
            // stores the selection but does not notify, so the highlight appears only when rows
            // are rebound.
            if (moneyIncomesListener != null) {
                holder.itemView.setOnClickListener {
                    selectItem = item
                    moneyIncomesListener!!.onSelectItem(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        // Created once from the first parent's context and reused for every later holder.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        return createViewHolderForView(
            layoutInflater!!.inflate(getLayoutByView(), parent, false)
        )
    }

    /**
     * Subclass hook that wraps the freshly inflated row view in its concrete holder type.
     */
    abstract fun createViewHolderForView(view: View): VH

    /**
     * Layout used for every row, whatever the view type.
     */
    @LayoutRes
    abstract fun getLayoutByView(): Int

}
