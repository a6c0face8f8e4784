/*
 * Shows realized depth trades for one symbol in a seven-column table, with only a window of
 * consecutive columns visible at once. Fragment arguments set the window width, the symbol and
 * single-item coloring. onCreate derives the starting offset, and onViewHolderReady builds the
 * subclass adapter, binds the seven headers and wires the arrows. Offset and count changes are
 * applied to both the header views and the adapter so they stay aligned. Resume clears the list
 * and subscribes, pause unsubscribes, and contract callbacks insert or refresh rows.
 */
package com.evrozo.mobile.depthlibrary.depthrealized

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evrozo.mobile.depthlibrary.data.DepthRealizedItem
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import javax.inject.Inject

abstract class RealizedBusinessFragment<RM: RealizedResourceManager, VH: RealizedBusinessViewHolder, VC: RealizedViewContract, BP: RealizedBusinessPresenter<VC, RM>, EV: RealizedEventView>:
    BusinessFragment<RM, VH, VC, BP, EV>(), RealizedViewContract {

    /**
     * MAX_COLUMN_COUNT matches the seven header views, so valid offsets run from 0 to
     * MAX_COLUMN_COUNT minus the visible count.
     */
    companion object {
        const val VISIBLE_COLUMN_COUNT = "VISIBLE_COLUMN_COUNT"
        const val MAX_COLUMN_COUNT = 7
        const val DEFAULT_COLUMN_COUNT = 4
        const val SYMBOL_NAME_KEY = "depth_view_symbol_name_key"
        const val ADAPTER_SINGLE_ITEM_COLORED = "ADAPTER_SINGLE_ITEM_COLORED"
    }

    private var singleItemColored: Boolean = false
    private var portrait: Boolean = true
    private var columnOffset: Int = 0
    private var visibleColumnCount = DEFAULT_COLUMN_COUNT

    private var symbolName: String = ""

    /**
     * Both are set in onViewHolderReady, and the shift, offset, count and subscribe paths read
     * them; called earlier, they throw UninitializedPropertyAccessException.
     */
    private lateinit var realizedAdapter: RealizedAdapter<out RealizedAdapterViewHolder>
    private lateinit var headerColumns: Array<MtxTextView?>

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var selectedLanguageProperty: SelectedLanguageProperty

    @Inject
    lateinit var symbolManager: SymbolManager

    /**
     * Called from onViewHolderReady with the starting window, so the adapter begins aligned with
     * the headers.
     */
    abstract fun getRealizedAdapter(
        visibleColumnCount: Int,
        columnOffSet: Int,
        selectedLanguageProperty: SelectedLanguageProperty,
        resourceManager: RealizedResourceManager
    ): RealizedAdapter<out RealizedAdapterViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { it ->
            visibleColumnCount = it.getInt(VISIBLE_COLUMN_COUNT, DEFAULT_COLUMN_COUNT)
            symbolName = it.getString(SYMBOL_NAME_KEY, "") ?: ""
            singleItemColored = it.getBoolean(ADAPTER_SINGLE_ITEM_COLORED, false)
        }

        // Centers the window. For example, 4 visible columns give (7 - 4) / 2 = 1, and portrait
        // adds 1 when the window still fits, so columns 2 to 5 show.
        columnOffset = (MAX_COLUMN_COUNT - visibleColumnCount) / 2
        (getResourceManager() as RealizedResourceManager).isPortrait().let {
            // The extra shift is made only while the window stays inside seven columns: 7 visible
            // gives 0 and 0 + 7 is not below 7, so it stays 0; 6 visible gives 0, then 1.
            if (it && columnOffset + visibleColumnCount < MAX_COLUMN_COUNT) {
                columnOffset += 1
            }
            portrait = it
        }
    }

    open override fun onViewHolderReady(viewHolder: VH) {
        realizedAdapter = getRealizedAdapter(visibleColumnCount, columnOffset, selectedLanguageProperty, getResourceManager() as RealizedResourceManager)
        with(viewHolder.recyclerView) {
            this?.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                // With change animations off, rows updated in place redraw without RecyclerView's
                // default cross-fade.
                val animator = itemAnimator
                (animator as? SimpleItemAnimator)?.apply {
                    supportsChangeAnimations = false
                }
                itemAnimator = animator

                adapter = realizedAdapter
            }
        }

        realizedAdapter.setColoredItem(singleItemColored)

        // Initialize header columns array
        headerColumns = arrayOf(
            viewHolder.tvColumnRealizedNo,
            viewHolder.tvColumnRealizedProcess,
            viewHolder.tvColumnRealizedPrice,
            viewHolder.tvColumnRealizedCount,
            viewHolder.tvColumnRealizedBuyer,
            viewHolder.tvColumnRealizedSeller,
            viewHolder.tvColumnRealizedTime
        )

        // Apply header visibility, then set up arrow visibility and click listeners
        updateHeaderVisibility()

        // With all seven columns shown there is nothing to scroll, so the arrows are hidden;
        // INVISIBLE keeps their space in the layout.
        if (visibleColumnCount == MAX_COLUMN_COUNT) {
            viewHolder.ivRight?.visibility = View.INVISIBLE
            viewHolder.ivLeft?.visibility = View.INVISIBLE
        } else {
            viewHolder.ivRight?.visibility = View.VISIBLE
            viewHolder.ivLeft?.visibility = View.VISIBLE
        }

        viewHolder.ivRight?.setOnClickListener {
            shiftColumnOffset(1)
        }

        viewHolder.ivLeft?.setOnClickListener {
            shiftColumnOffset(-1)
        }
    }

    /**
     * Moves by one column and drops any move outside 0 to MAX_COLUMN_COUNT minus
     * visibleColumnCount: with 4 visible at offset 3, a right shift gives 4 + 4 = 8, above 7, so
     * nothing changes.
     */
    private fun shiftColumnOffset(direction: Int) {
        val newOffset = columnOffset + direction
        if (newOffset < 0 || newOffset + visibleColumnCount > MAX_COLUMN_COUNT) return
        columnOffset = newOffset
        updateHeaderVisibility()
    }

    /**
     * Header i shows only when columnOffset <= i < columnOffset + visibleColumnCount; the same
     * offset goes to the adapter so row cells follow the headers.
     */
    private fun updateHeaderVisibility() {
        for (i in headerColumns.indices) {
            if (i < columnOffset || i >= columnOffset + visibleColumnCount) {
                headerColumns[i]?.visibility = View.GONE
            } else {
                headerColumns[i]?.visibility = View.VISIBLE
            }
        }
        realizedAdapter.changeColumnOffset(columnOffset)
    }

    fun setColumnOffset(offset: Int) {
        columnOffset = offset
        updateHeaderVisibility()
    }

    /**
     * Recomputes headers for the new count at the current offset and passes only the count to the
     * adapter; the arrows keep the visibility set in onViewHolderReady.
     */
    fun setVisibleColumnCount(count: Int) {
        visibleColumnCount = count
        for (i in headerColumns.indices) {
            if (i < columnOffset || i >= columnOffset + count) {
                headerColumns[i]?.visibility = View.GONE
            } else {
                headerColumns[i]?.visibility = View.VISIBLE
            }
        }
        realizedAdapter.changeVisibleColumnCount(count)
    }

    /**
     * The symbol is stored first because subscribe reads it for both the licence check and the
     * subscription.
     */
    fun changeSymbol(symbolName: String) {
        this.symbolName = symbolName
        subscribe()
    }

    override fun insertDepthRealizedItem(depthRealizedItem: DepthRealizedItem) {
        realizedAdapter.addItem(depthRealizedItem)
    }

    override fun updateDepthRealizedItem(item: DepthRealizedItem?) {
        item?.also {
            realizedAdapter.refreshFirstItem(it)
        }
    }

    /**
     * Without a licence nothing changes and the current rows stay; otherwise the list is emptied
     * before subscribing, so rows from an earlier subscription do not mix with the new stream.
     */
    open fun subscribe() {
        if (!getPresenter().hasLicence(symbolName)) return

        realizedAdapter.setData(arrayListOf())
        getPresenter().subscribeToDepthRealized(symbolName)
    }

    /**
     * Paired with onResume: every pause unsubscribes, and each resume clears the list and
     * subscribes again.
     */
    override fun onPause() {
        super.onPause()
        getPresenter().unsubscribe()
    }

    override fun onResume() {
        super.onResume()

        subscribe()
    }
}
