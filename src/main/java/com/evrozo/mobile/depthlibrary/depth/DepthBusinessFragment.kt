/*
 * Base fragment for a market depth table, with a buy half and a sell half. onCreate reads display
 * options from the arguments and trims the footer by a stats licence check. onViewHolderReady then
 * builds the adapter through the subclass's getDepthAdapter and attaches it to the RecyclerView.
 * Presenter callbacks push full lists, single rows and stats into that adapter; a single-row
 * update also redraws the visible cell and briefly flashes the changed side. Header arrows slide a
 * window across eight columns, keeping header visibility and the adapter offset in step. Depth
 * subscription follows onResume and onPause, and any method touching depthAdapter needs
 * onViewHolderReady to have run first.
 */
package com.evrozo.mobile.depthlibrary.depth

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evrozo.mobile.depthlibrary.data.DepthItem
import com.evrozo.mobile.depthlibrary.data.DepthStatsItem
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.util.ViewUtil
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.evrozo.radix.messages.DepthTable
import com.belmenex.bridgemodule.enums.EnumTransactionSide
import javax.inject.Inject

/**
 * Covers the casts of presenter and viewEvents to the generic parameters BP and EV made throughout
 * the class.
 */
@Suppress("UNCHECKED_CAST")

abstract class DepthBusinessFragment<RM : DepthResourceManager, VH : DepthBusinessViewHolder, VC : DepthViewContract, BP : DepthBusinessPresenter<VC, RM>, EV : DepthEventView>
    : BusinessFragment<RM, VH, VC, BP, EV>(), DepthViewContract, DepthAdapter.DepthAdapterListener {

    companion object {
        /**
         * Matches the eight header views in headerColumns, where index 0 is buy time and index 7
         * is sell time.
         */
        const val MAX_COLUMN_COUNT = 8 // Toplam sütun sayısı
        const val DEFAULT_COLUMN_COUNT = 4
        /**
         * These are argument keys read in onCreate, and each falls back to a default there when
         * the key is absent.
         */
        const val VISIBLE_COLUMN_COUNT = "VISIBLE_COLUMN_COUNT"
        const val SYMBOL_NAME_KEY = "depth_view_symbol_name_key"
        const val FLASHING_ENABLED = "FLASHING_ENABLED"
        const val FOOTER_ENABLED = "FOOTER_ENABLED"
        const val FOOTER_TIME_VISIBLE = "FOOTER_TIME_VISIBLE"
        const val ALL_VALUE_VISIBLE = "ALL_VALUE_VISIBLE"
        const val DEPTH_ROW_COUNT = "DEPTH_ROW_COUNT"
        const val TOTAL_DEPTH_STEP = "TOTAL_DEPTH_STEP"
    }

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var symbolManager: SymbolManager

    private var columnOffset = 0 //Sütun kaydırmak için başlangıç offseti

    private var allValueVisible: Boolean = false //Tüm değerlerin görünür olup olmaması için

    private var footerTimeVisible: Boolean = false // Footer'daki saate yönelik eklenmesi istenilen saat etiketi

    private var totalDepthStep: Boolean = false // Totaldepth step değerini göstermek istiyoyarsak veya istemiyorsak

    private var symbolName = ""

    /**
     * Passed to the adapter's setFixedCount in onViewHolderReady.
     */
    private var depthRowCount: Int = 1

    /**
     * Ignored for layout when allValueVisible is true, since all eight columns are shown then.
     */
    private var visibleColumnCount = DEFAULT_COLUMN_COUNT //Görünür sütun sayısı (4 default)

    private var flashingEnabled = true

    private var footerEnabled = true

    /**
     * Filled in onViewHolderReady; entries may be null and are then skipped by the safe calls.
     */
    private lateinit var headerColumns: Array<MtxTextView?> //Header oluşturup view'leri kontrol -> Sütun Kontrolü - < >

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var depthAdapter: DepthAdapter<out DepthAdapterViewHolder>

    abstract fun getDepthAdapter(
        visibleColumnCount: Int,
        columnOffset: Int,
        footerEnabled: Boolean,
        footerTimeVisible: Boolean,
        symbolName: String,
        numberFormatHelper: NumberFormatHelper,
        symbolManager: SymbolManager,
        resourceManager : DepthResourceManager
    ): DepthAdapter<out DepthAdapterViewHolder>

    /**
     * An empty list is ignored, so the adapter keeps its previous rows rather than being cleared.
     */
    override fun setRefreshDepthItemList(refreshList: ArrayList<DepthItem>) {
        if (refreshList.isNotEmpty()) {
            depthAdapter.setData(refreshList)
        }
    }

    override fun updateDepthItem(depthItem: DepthItem) {
        val depthRowNumber = depthItem.rowNumber

        //Adapter'ın index'ine göre pozisyon belirleme
        val adapterPosition = depthRowNumber

        // The row number is used directly as the adapter position, and the lookup returns null
        // when that row is not currently laid out.
        val childViewHolder = (viewHolder as DepthBusinessViewHolder).recyclerView
            ?.findViewHolderForAdapterPosition(adapterPosition)

        //Adapter'da row data'yı güncelleme
        depthAdapter.updateRowData(depthItem, depthRowNumber)

        // Only a row on screen is redrawn and flashed here; an off-screen row picks up the data
        // stored by updateRowData when it is next bound.
        childViewHolder?.let { viewHolder ->

            if (!isFooterRow(adapterPosition)) {

                // The cast is reached only for non-footer positions; the footer is refreshed
                // separately below.
                val depthAdapterViewHolder = viewHolder as DepthAdapterViewHolder
                //Güncellenmiş row data ile cell'ı güncelleme
                depthAdapter.setRowData(depthAdapterViewHolder, depthItem, adapterPosition)
                //Flashing için eğer izin verilmişse
                if (flashingEnabled) {
                    flashCells(depthAdapterViewHolder, depthItem)
                }
            }
        }

        // The footer is refreshed after every row update, whether or not the changed row was
        // visible.
        if (footerEnabled) {
            //Footer to DepthStats
            depthAdapter.setFooterRowData()
        }
    }

    override fun setDepthStatsData(statsItem: DepthStatsItem) {
        depthAdapter.updateDepthStats(statsItem)
    }

    fun setAdapterChangeCount(changeCount: Int) {
        depthAdapter.setChangeCount(changeCount)
    }

    /**
     * Returns silently without a Lvl2Plus licence for the current symbol.
     */
    open fun subscribeV3() {

        if (!(presenter as BP).hasLvl2PlusLicence(symbolName)) return

        (presenter as BP).subscribeV3()
    }

    /**
     * Uses the same licence gate as subscribeV3, so an unlicensed symbol is never unsubscribed
     * here either.
     */
    open fun unsubscribeV3() {

        if (!(presenter as BP).hasLvl2PlusLicence(symbolName)) return

        (presenter as BP).unsubscribeV3()
    }

    /**
     * The adapter is created here rather than in onCreate because it needs the view holder's
     * RecyclerView and the values read from the arguments.
     */
    protected override fun onViewHolderReady(viewHolder: VH) {

        //Tüm değerlerin görünürlüğüne göre visible column count
        val adapterColumnCount = if (allValueVisible) MAX_COLUMN_COUNT else visibleColumnCount
        //Tüm değerlerin görünürlüğüne göre column offseti
        val adapterColumnOffset = if (allValueVisible) 0 else columnOffset

        linearLayoutManager = LinearLayoutManager(context)

        //Depth Adapter:
        depthAdapter =
            getDepthAdapter(
                adapterColumnCount,
                adapterColumnOffset,
                footerEnabled,
                footerTimeVisible,
                symbolName,
                numberFormatHelper,
                symbolManager,
                (resourceManager as DepthResourceManager)
            )

        // These open hooks must run after depthAdapter is assigned, because both call into it.
        setAdapterCount(depthRowCount)

        isTotalDepthStep(totalDepthStep)

        viewHolder.recyclerView?.apply {
            // Row count changes do not resize the list itself, which fixed size relies on.
            setHasFixedSize(true)
            setNestedScrollingEnabled(false)
            setLayoutManager(linearLayoutManager)
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off, the frequent notifications for changed rows do not
                // cross-fade, so only the manual flash is seen.
                supportsChangeAnimations = false
            }
            adapter = depthAdapter
        }


        // Taps reported by the adapter come back through onItemSelect.
        depthAdapter.setDepthAdapterListener(this)

        // Header oluşturma
        //Alış - Satış
        headerColumns = arrayOf(
            viewHolder.tvBuyTime,
            viewHolder.tvBuyOrder,
            viewHolder.tvBuyCount,
            viewHolder.tvBuyPrice,
            viewHolder.tvSellPrice,
            viewHolder.tvSellCount,
            viewHolder.tvSellOrder,
            viewHolder.tvSellTime
        )

        // Başlangıçta sütun görünürlüğünü ayarlama
        applyColumnVisibility()

        (presenter as BP).setDepthStatsEnabled(footerEnabled)

        // When the window already spans all eight columns there is nothing to shift, so both
        // arrows are hidden; INVISIBLE keeps their space in the layout.
        if (visibleColumnCount == MAX_COLUMN_COUNT) {
            viewHolder.ivRight?.visibility = View.INVISIBLE
            viewHolder.ivLeft?.visibility = View.INVISIBLE
        } else {
            viewHolder.ivRight?.visibility = View.VISIBLE
            viewHolder.ivLeft?.visibility = View.VISIBLE
        }

        viewHolder.ivRight?.setOnClickListener {
            scrollColumnsRight(it)
        }

        viewHolder.ivLeft?.setOnClickListener {
            scrollColumnsLeft(it)
        }
    }

    open fun setAdapterCount(rowCount: Int) {
        depthAdapter.setFixedCount(rowCount)
    }

    open fun isTotalDepthStep(isTotalDepthStep: Boolean) {
        depthAdapter.isStep(isTotalDepthStep)
    }

    /**
     * Without a depth licence the view events are told and no subscription is made.
     */
    open fun subscribe() {
        if (!(presenter as BP).hasLicence(symbolName)) {
            (viewEvents as EV).nonDepthLicence()
            return
        }

        (presenter as BP).subscribeToDepth(symbolName)
    }

    private fun scrollColumnsRight(view: View) {
        shiftColumnOffset(1)
    }

    private fun scrollColumnsLeft(view: View) {
        shiftColumnOffset(-1)
    }

    // columnOffset'i güncelleyip, görünürlük ayarlarını tekrar yap
    private fun shiftColumnOffset(direction: Int) {
        // The window must stay within 0..8, so the offset ranges over 0..(8 - visibleColumnCount).
        // With 4 visible columns at offset 4, a right shift gives 5 + 4 = 9 > 8 and is refused,
        // and a left shift from 0 gives -1 and is refused too.
        val newOffset = columnOffset + direction
        if (newOffset >= 0 && (newOffset + visibleColumnCount) <= MAX_COLUMN_COUNT) {
            columnOffset = newOffset
            applyColumnVisibility()
        }
    }

    /**
     * The flash colour is resolved from a theme attribute on each call. The four cells of the side
     * named by bidAsk get it, and each is reset to transparent 400 ms later through a callback
     * posted on that cell. Any other bidAsk value flashes nothing.
     */
    private fun flashCells(holder: DepthAdapterViewHolder, item: DepthItem) {
        val flashColor =
            ViewUtil.getAttributeColor(context, (resourceManager as DepthResourceManager).columnFlashColor)
        val flashDrawable = ColorDrawable(flashColor)
        val transparentDrawable = ColorDrawable(Color.TRANSPARENT)

        if (item.bidAsk == DepthTable.DepthTableMessage.BidAsk.B) {

            //Alış
            holder.tvBuyPrice?.background = flashDrawable
            // The reset acts on the holder's views, so it clears them even if the holder has been
            // rebound to another row within the 400 ms.
            holder.tvBuyPrice?.postDelayed({
                resetBuyPriceBackground(holder, transparentDrawable)
            }, 400)
            holder.tvBuyCount?.background = flashDrawable
            holder.tvBuyCount?.postDelayed({
                resetBuyCountBackground(holder, transparentDrawable)
            }, 400)
            holder.tvBuyTime?.background = flashDrawable
            holder.tvBuyTime?.postDelayed({
                resetBuyTimeBackground(holder, transparentDrawable)
            }, 400)
            holder.tvBuyOrder?.background = flashDrawable
            holder.tvBuyOrder?.postDelayed({
                resetBuyOrderBackground(holder, transparentDrawable)
            }, 400)
        } else if (item.bidAsk == DepthTable.DepthTableMessage.BidAsk.A) {

            //Satış
            holder.tvSellPrice?.background = flashDrawable
            holder.tvSellPrice?.postDelayed({
                resetSellPriceBackground(holder, transparentDrawable)
            }, 400)
            holder.tvSellCount?.background = flashDrawable
            holder.tvSellCount?.postDelayed({
                resetSellCountBackground(holder, transparentDrawable)
            }, 400)
            holder.tvSellTime?.background = flashDrawable
            holder.tvSellTime?.postDelayed({
                resetSellTimeBackground(holder, transparentDrawable)
            }, 400)
            holder.tvSellOrder?.background = flashDrawable
            holder.tvSellOrder?.postDelayed({
                resetSellOrderBackground(holder, transparentDrawable)
            }, 400)
        }
    }

    /**
     * There is one reset helper per cell, and each only sets that cell's background back to the
     * transparent drawable.
     */
    private fun resetBuyPriceBackground(
        holder: DepthAdapterViewHolder,
        transparentDrawable: ColorDrawable
    ) {
        holder.tvBuyPrice?.background = transparentDrawable
    }

    private fun resetBuyCountBackground(
        holder: DepthAdapterViewHolder,
        transparentDrawable: ColorDrawable
    ) {
        holder.tvBuyCount?.background = transparentDrawable
    }

    private fun resetBuyTimeBackground(
        holder: DepthAdapterViewHolder,
        transparentDrawable: ColorDrawable
    ) {
        holder.tvBuyTime?.background = transparentDrawable
    }

    private fun resetBuyOrderBackground(
        holder: DepthAdapterViewHolder,
        transparentDrawable: ColorDrawable
    ) {
        holder.tvBuyOrder?.background = transparentDrawable
    }

    private fun resetSellPriceBackground(
        holder: DepthAdapterViewHolder,
        transparentDrawable: ColorDrawable
    ) {
        holder.tvSellPrice?.background = transparentDrawable
    }

    private fun resetSellCountBackground(
        holder: DepthAdapterViewHolder,
        transparentDrawable: ColorDrawable
    ) {
        holder.tvSellCount?.background = transparentDrawable
    }

    private fun resetSellTimeBackground(
        holder: DepthAdapterViewHolder,
        transparentDrawable: ColorDrawable
    ) {
        holder.tvSellTime?.background = transparentDrawable
    }

    private fun resetSellOrderBackground(
        holder: DepthAdapterViewHolder,
        transparentDrawable: ColorDrawable
    ) {
        holder.tvSellOrder?.background = transparentDrawable
    }

    /**
     * The last adapter position counts as the footer only while the footer is enabled.
     */
    private fun isFooterRow(position: Int): Boolean {
        return position == depthAdapter.itemCount - 1 && footerEnabled
    }

    private fun applyColumnVisibility() {

        // Header indices 0..7 run from buy time to sell time. Only indices in the window the
        // adapter shows (all eight when all values are visible) are shown, and the rest are GONE
        // so the shown columns take up the width.
        val headerOffset = if (allValueVisible) 0 else columnOffset
        val headerCount = if (allValueVisible) MAX_COLUMN_COUNT else visibleColumnCount
        headerColumns.forEachIndexed { index, view: MtxTextView? ->

            if (index >= headerOffset && index < (headerOffset + headerCount)) {

                view?.visibility = View.VISIBLE
            } else {

                view?.visibility = View.GONE
            }
        }

        // The adapter gets the same offset as the header window, so the body cells line up under
        // the visible headers.
        depthAdapter.changeColumnOffset(if (allValueVisible) 0 else columnOffset)
    }

    /**
     * Stores the new symbol before subscribe(), because the licence checks and the subscription
     * read the symbolName field.
     */
    fun changeSymbol(symbolName: String) {
        this@DepthBusinessFragment.symbolName = symbolName
        depthAdapter.changeSymbol(symbolName)
        subscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            flashingEnabled = getBoolean(FLASHING_ENABLED, true)
            footerEnabled = getBoolean(FOOTER_ENABLED, true)
            visibleColumnCount = getInt(VISIBLE_COLUMN_COUNT, DEFAULT_COLUMN_COUNT)
            depthRowCount = getInt(DEPTH_ROW_COUNT, 1)
            symbolName = getString(SYMBOL_NAME_KEY, "") ?: ""
            allValueVisible = getBoolean(ALL_VALUE_VISIBLE, false)
            footerTimeVisible = getBoolean(FOOTER_TIME_VISIBLE, false)
            totalDepthStep = getBoolean(TOTAL_DEPTH_STEP, false)
        }

        // This centres the window: with 4 visible columns the offset is (8 - 4) / 2 = 2, showing
        // indices 2..5 (buy count, buy price, sell price, sell count). With 8 visible columns it
        // is 0.
        columnOffset = (MAX_COLUMN_COUNT - visibleColumnCount) / 2
        // This runs after the arguments are read, so a missing stats licence overrides
        // FOOTER_ENABLED. The result then feeds both the adapter and setDepthStatsEnabled.
        footerEnabled = footerEnabled && (presenter as BP).hasStatsLicence(symbolName)
    }

    /**
     * Forwards a tapped price and side; nothing happens if viewEvents is null.
     */
    override fun onItemSelect(price: Double, transactionSide: EnumTransactionSide) {
        viewEvents?.onSelectItem(price, transactionSide)
    }

    /**
     * Unsubscribing before super.onPause pairs with subscribing after super.onResume, so updates
     * only arrive while the fragment is resumed.
     */
    override fun onPause() {
        (presenter as BP).unsubscribe()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        subscribe()
    }
}
