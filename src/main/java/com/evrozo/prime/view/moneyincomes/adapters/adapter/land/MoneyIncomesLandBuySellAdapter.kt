/*
 * A RecyclerView adapter that shows one side of a MoneyIncomesAll, either its bids or its asks,
 * with one row per item in four text columns. setData stores the snapshot and setSide picks which
 * list is read. getItemCount, onBindViewHolder and setSort all read that shared side. setSort
 * sorts the chosen list in place, remembers the column and direction for each side separately,
 * reports them to the listener and redraws. Subclasses supply the row layout and build the VH
 * holder for each inflated view.
 */
package com.evrozo.prime.view.moneyincomes.adapters.adapter.land

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.prime.data.enums.MoneyIncomesSortEnum
import com.evrozo.prime.data.interfaces.MemberCodeConverter
import com.evrozo.prime.data.interfaces.MoneyIncomesListener
import com.evrozo.prime.view.moneyincomes.MoneyIncomesResourceManager
import com.evrozo.prime.view.moneyincomes.adapters.viewholder.land.MoneyIncomesLandBuySellAdapterViewHolder
import com.belmenex.bridgemodule.enums.EnumTransactionSide
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesAll
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesBuySellItem

/**
 * @param resourceManager colors, strings. you have to implement MoneyIncomesResourceManager to use this class.
 * @param numberFormatHelper use to format numbers
 * @param VH Adapter's uses VH viewholder class. that viewholder must extend
 * [MoneyIncomesLandBuySellAdapterViewHolder].
 */
abstract class MoneyIncomesLandBuySellAdapter<VH : MoneyIncomesLandBuySellAdapterViewHolder>(
    private val resourceManager: MoneyIncomesResourceManager,
    private val numberFormatHelper: NumberFormatHelper
) : RecyclerView.Adapter<VH>() {

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Stays null until setData is called; until then getItemCount returns 0 and nothing is bound.
     */
    private var data: MoneyIncomesAll? = null
    /**
     * The buy and sell sides keep their own column and direction, so switching side keeps each
     * side's last sort.
     */
    var buySortEnum = MoneyIncomesSortEnum.COMPANY
        private set
    var sellSortEnum = MoneyIncomesSortEnum.COMPANY
        private set
    /**
     * Either -1 or 1, multiplied into every comparator result; -1 reverses natural order, so rows
     * start descending.
     */
    var buySortDirection = -1
        private set
    var sellSortDirection = -1
        private set
    private var memberCodeConverter: MemberCodeConverter? = null
    private var listener: MoneyIncomesListener? = null

    /**
     *  buy or sell side
     */
    private var side: EnumTransactionSide = EnumTransactionSide.Buy

    /**
     * Counts bids or asks, whichever the current side selects; a null list counts as 0 rows.
     */
    override fun getItemCount(): Int = data?.let { buySellAll ->
        if (side == EnumTransactionSide.Buy) buySellAll.bids?.size else buySellAll.asks?.size
    } ?: 0

    fun setData(moneyIncomesAll: MoneyIncomesAll?) {
        // A null argument is replaced by an empty MoneyIncomesAll, so data is non-null after any
        // call.
        data = moneyIncomesAll ?: MoneyIncomesAll()
        notifyDataSetChanged()
    }

    fun setMemberCodeConverter(memberCodeConverter: MemberCodeConverter) {
        this.memberCodeConverter = memberCodeConverter
    }

    fun setMoneyIncomesListener(moneyIncomesListener: MoneyIncomesListener) {
        listener = moneyIncomesListener
    }

    /**
     * Does not notify; the caller must trigger a refresh before the other list is shown.
     */
    fun setSide(transactionSide: EnumTransactionSide) {
        side = transactionSide
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Column 0 gets the side's color, and its text only when a converter is set; otherwise the
        // recycled view keeps its old text.
        val buySellItem = getBuySellItem(position) ?: return
        if (side == EnumTransactionSide.Buy) {
            holder.tvColumn0?.setTextColor(resourceManager.buyColor)
        } else {
            holder.tvColumn0?.setTextColor(resourceManager.sellColor)
        }
        memberCodeConverter?.let {
            // Assumes every item has a non-null code.
            holder.tvColumn0?.text = it.convertCodeToDisplayName(buySellItem.code!!)
        }
        // A null value shows the literal "0.0" rather than a formatted zero.
        holder.tvColumn1?.text = buySellItem.netV?.let {
            numberFormatHelper.roundToAbbreviations(it, 0, 3)
        } ?: "0.0"
        holder.tvColumn2?.text = buySellItem.per?.let {
            numberFormatHelper.percent(it, 2)
        } ?: "0.0"
        holder.tvColumn3?.text = buySellItem.netQ?.let {
            numberFormatHelper.roundToAbbreviations(it, 0, 3)
        } ?: "0.0"
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val view = inflater!!.inflate(getLayoutByView(), parent, false)
        return createViewHolderForView(view)
    }

    @LayoutRes
    abstract fun getLayoutByView(): Int
    abstract fun createViewHolderForView(view: View): VH
    /**
     * Returns null only while data is null; otherwise it expects the side's list to be non-null
     * and position to be within getItemCount.
     */
    private fun getBuySellItem(position: Int): MoneyIncomesBuySellItem? {
        data?.let {
            return if (side == EnumTransactionSide.Buy) {
                it.bids!![position]
            } else {
                it.asks!![position]
            }
        }
        return null
    }

    /**
     *  For the columns of recycler view
     */
    fun setSort(sortEnum: MoneyIncomesSortEnum) {
        // Example on the buy side, starting at COMPANY/-1: COMPANY again flips to 1; switching to
        // NET_BID_VOLUME also flips, -1 to 1, because the three numeric bid columns never reset;
        // switching from there to COMPANY resets to -1.
        if (side == EnumTransactionSide.Buy) {
            buySortDirection = if (buySortEnum != sortEnum &&
                MoneyIncomesSortEnum.NET_LOT_BID != sortEnum &&
                sortEnum != MoneyIncomesSortEnum.NET_BID_VOLUME &&
                sortEnum != MoneyIncomesSortEnum.PERCENT_BID
            ) -1 else buySortDirection * -1
            // The column and direction are stored even when the list is empty, so a later sort
            // builds on them.
            buySortEnum = sortEnum
        } else {
            sellSortDirection = if (sellSortEnum != sortEnum &&
                MoneyIncomesSortEnum.NET_LOT_ASK != sortEnum &&
                sortEnum != MoneyIncomesSortEnum.NET_ASK_VOLUME &&
                sortEnum != MoneyIncomesSortEnum.PERCENT_ASK
            ) -1 else sellSortDirection * -1
            sellSortEnum = sortEnum
        }

        // Sorts the list inside data directly, so the new order lasts until setData supplies new
        // data.
        data?.let { buySell ->
            if (side == EnumTransactionSide.Buy) {
                if (!buySell.bids.isNullOrEmpty()) {
                    buySell.bids!!.sortWith { o1, o2 ->
                        when (sortEnum) {
                            MoneyIncomesSortEnum.COMPANY -> {
                                // Compares display names when a converter is set, otherwise raw
                                // codes; each comparison converts both codes again.
                                return@sortWith if (memberCodeConverter != null) {
                                    val o1DisplayName = memberCodeConverter!!.convertCodeToDisplayName(
                                        o1!!.code!!
                                    )
                                    val o2DisplayName = memberCodeConverter!!.convertCodeToDisplayName(
                                        o2!!.code!!
                                    )
                                    o1DisplayName.compareTo(o2DisplayName) * buySortDirection
                                } else {
                                    o1!!.code!!.compareTo(o2!!.code!!) * buySortDirection
                                }
                            }
                            MoneyIncomesSortEnum.NET_BID_VOLUME -> {
                                return@sortWith o1!!.netV!!.compareTo(o2!!.netV!!) * buySortDirection
                            }
                            MoneyIncomesSortEnum.PERCENT_BID -> {
                                return@sortWith o1!!.per!!.compareTo(o2!!.per!!) * buySortDirection
                            }
                            MoneyIncomesSortEnum.NET_LOT_BID -> {
                                return@sortWith o1!!.netQ!!.compareTo(o2!!.netQ!!) * buySortDirection
                            }
                            else -> {
                                // A column from the other side, such as an ask column on the buy
                                // side, compares every pair as equal; sortWith is stable, so the
                                // order is unchanged, but the listener still fires.
                                return@sortWith 0
                            }
                        }
                    }
                    // Only reached when the list has items, so sorting an empty or null list
                    // neither reports nor redraws.
                    listener?.onMoneyIncomesSortEnum(buySortEnum, buySortDirection, EnumTransactionSide.Buy)
                    notifyDataSetChanged()
                }
            } else {
                // Mirrors the bid branch with the ask columns and sellSortDirection.
                if (!buySell.asks.isNullOrEmpty()) {
                    buySell.asks!!.sortWith { o1, o2 ->
                        when (sortEnum) {
                            MoneyIncomesSortEnum.COMPANY -> {
                                return@sortWith if (memberCodeConverter != null) {
                                    val o1DisplayName = memberCodeConverter!!.convertCodeToDisplayName(
                                        o1!!.code!!
                                    )
                                    val o2DisplayName = memberCodeConverter!!.convertCodeToDisplayName(
                                        o2!!.code!!
                                    )
                                    o1DisplayName.compareTo(o2DisplayName) * sellSortDirection
                                } else {
                                    o1!!.code!!.compareTo(o2!!.code!!) * sellSortDirection
                                }
                            }
                            MoneyIncomesSortEnum.NET_ASK_VOLUME -> {
                                return@sortWith o1!!.netV!!.compareTo(o2!!.netV!!) * sellSortDirection
                            }
                            MoneyIncomesSortEnum.PERCENT_ASK -> {
                                return@sortWith o1!!.per!!.compareTo(o2!!.per!!) * sellSortDirection
                            }
                            MoneyIncomesSortEnum.NET_LOT_ASK -> {
                                return@sortWith o1!!.netQ!!.compareTo(o2!!.netQ!!) * sellSortDirection
                            }
                            else -> {
                                return@sortWith 0
                            }
                        }
                    }
                    // Reports the side explicitly as Sell, matching this branch.
                    listener?.onMoneyIncomesSortEnum(sellSortEnum, sellSortDirection, EnumTransactionSide.Sell)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
