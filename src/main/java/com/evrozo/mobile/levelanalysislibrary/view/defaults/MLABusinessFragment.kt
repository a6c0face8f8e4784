/*
 * Abstract base fragment for a level-analysis screen that connects a view holder's list and its
 * next, previous, close and refresh icons to the presenter, and implements the view contract by
 * writing presenter-supplied strings into text views. Distribution data and the current state go
 * to the adapter from getAdapter, and the two column headers are picked by state index. The symbol
 * code arrives through fragment arguments or saved state in onCreate, is handed to the presenter,
 * and is read back from the presenter in onSaveInstanceState.
 */
package com.evrozo.mobile.levelanalysislibrary.view.defaults

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.levelanalysislibrary.data.enums.MLAHeader
import com.evrozo.mobile.levelanalysislibrary.view.MLAResourceManager
import com.evrozo.mobile.levelanalysislibrary.view.MLAViewEvents
import com.belmenex.dumrul.rest.models.PriceDistribution
import java.util.Date

abstract class MLABusinessFragment<RM : MLAResourceManager,
        VH : MLABusinessViewHolder,
        VC : MLABusinessViewContract,
        BP : MLABusinessPresenter<VC, RM>,
        VE : MLAViewEvents>
    : BusinessFragment<RM, VH, VC, BP, VE>(),
    MLABusinessViewContract {

    companion object {
        /**
         * Key used both in the fragment arguments and in the saved-instance bundle for the symbol
         * code.
         */
        const val MLA_SYMBOL: String = "MLA_SYMBOL"
    }

    /**
     * The index is treated as an MLAHeader ordinal, so an index outside the enum's range throws
     * rather than returning a title.
     */
    private fun getHeaderTitle(index: Int): String {
        return when (MLAHeader.values()[index]) {
            MLAHeader.BUY_LOT -> {
                resourceManager.getBuyLotTitle()
            }
            MLAHeader.SELL_LOT -> {
                resourceManager.getSellLotTitle()
            }
            MLAHeader.DAILY_LOT -> {
                resourceManager.getDailyLotTitle()
            }
            MLAHeader.DIFF -> {
                resourceManager.getDiffTitle()
            }
            MLAHeader.PERCENT -> {
                resourceManager.getPercentTitle()
            }
        }
    }

    /**
     * Called again on every setMLAData and setState call, so it has to return the same adapter
     * that onViewHolderReady attached, or the data never reaches the visible list.
     */
    protected abstract fun getAdapter(): MLAAdapter<out MLAAdapterViewHolder>

    override fun onViewHolderReady(viewHolder: VH) {
        // Every view-holder view is nullable, and a layout without a given view simply skips its
        // setup.
        viewHolder.rvData?.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = getAdapter()
        }

        viewHolder.ivNext?.setOnClickListener {
            businessPresenter.nextState()
        }

        viewHolder.ivPrev?.setOnClickListener {
            businessPresenter.prevState()
        }

        // Toggles the visibility of the detail panel
        viewHolder.ivClose?.setOnClickListener {
            // Any visibility other than GONE, INVISIBLE included, falls to the else branch and
            // becomes GONE.
            if (viewHolder.llDetail?.visibility == View.GONE) {
                viewHolder.llDetail?.visibility = View.VISIBLE
            } else {
                viewHolder.llDetail?.visibility = View.GONE
            }
        }

        viewHolder.ivRefresh?.setOnClickListener {
            businessPresenter.refresh()
        }
    }

    fun changeSymbol(symbolCode: String?) {
        // Same presenter path as changeSymbolAndDate, with both dates left null.
        businessPresenter.changeSymbol(symbolCode, null, null)
    }

    fun changeSymbolAndDate(symbolCode: String?, startDate: Date?, endDate: Date?) {
        businessPresenter.changeSymbol(symbolCode, startDate, endDate)
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    override fun notFoundSymbol() {
        viewEvents.showBusinessAlert(businessPresenter.getAlertModel(AlertType.AlertTypeError, resourceManager.getNotFoundSymbol()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved symbol is applied first, so a symbol found in the arguments below overrides
        // it.
        savedInstanceState?.let {
            if (savedInstanceState.containsKey(MLA_SYMBOL)) {
                businessPresenter.setSymbolCode(savedInstanceState.getString(MLA_SYMBOL))
            }
        }

        arguments?.let {
            if (it.containsKey(MLA_SYMBOL)) {
                // The default of an empty string is returned if the key maps to null. The key is
                // then removed so that, when the fragment is recreated with the same arguments,
                // the saved symbol is not overwritten.
                businessPresenter.setSymbolCode(it.getString(MLA_SYMBOL, ""))
                it.remove(MLA_SYMBOL)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before the super call, taking the symbol currently held by the presenter rather
        // than the original argument.
        outState.putString(MLA_SYMBOL, businessPresenter.getSymbol())
        super.onSaveInstanceState(outState)
    }

    fun refresh() {
        businessPresenter.refresh()
    }

    override fun setBuyAort(buyAort: String) {
        viewHolder.tvBuyAort?.text = buyAort
    }

    override fun setBuyTotal(buyTotal: String) {
        viewHolder.tvBuyTotal?.text = buyTotal
    }

    override fun setDiff(diff: String) {
        viewHolder.tvDifference?.text = diff
    }

    override fun setMLAData(
        distributions: List<PriceDistribution>,
        fractionCount: Int,
        averageQuantity: Double
    ) {
        getAdapter().setData(distributions, fractionCount, averageQuantity)
    }

    override fun setSellAort(sellAort: String) {
        viewHolder.tvSellAort?.text = sellAort
    }

    override fun setSellTotal(sellTotal: String) {
        viewHolder.tvSellTotal?.text = sellTotal
    }

    override fun setState(state: Int) {
        // The headers show the titles at the indices state and state + 1, so state must be at most
        // the second-to-last ordinal. For example, state 2 shows titles 2 and 3.
        viewHolder.tvHeader1?.text = getHeaderTitle(state)
        viewHolder.tvHeader2?.text = getHeaderTitle(state + 1)
        getAdapter().setStateValue(state)
    }

    override fun setTotalAort(totalAort: String) {
        viewHolder.tvTotalAort?.text = totalAort
    }

    override fun setTotalLot(totalLot: String) {
        viewHolder.tvTotalLot?.text = totalLot
    }

    override fun setUndirectAort(undirectAort: String) {
        viewHolder.tvUndirectAort?.text = undirectAort
    }

    override fun setUndirectTotal(undirectTotal: String) {
        viewHolder.tvUndirectTotal?.text = undirectTotal
    }

    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }
}
