/*
 * Hosts the price-distribution graph and acts as the view side of its presenter. onViewHolderReady
 * attaches the subclass's adapter to the RecyclerView, and presenter callbacks then push the list
 * and its scale values into the adapter and the header texts into the view holder. The symbol code
 * lives on the presenter: it is restored in onCreate, saved in onSaveInstanceState, and changed or
 * reloaded through changeSymbol and refresh. Switching the graph type toggles the detail and
 * summary headers together with the adapter's row layout.
 */
package com.evrozo.mobile.levelanalysislibrary.view.graph

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.levelanalysislibrary.data.enums.MLAGraphType
import com.evrozo.mobile.levelanalysislibrary.view.MLAResourceManager
import com.evrozo.mobile.levelanalysislibrary.view.MLAViewEvents
import com.belmenex.dumrul.rest.models.PriceDistribution

/**
 * The type parameters tie together the resource manager, view holder, contract, presenter and
 * events; subclasses fix them and provide the adapter.
 */
abstract class MLAGraphBusinessFragment<RM: MLAResourceManager, VH: MLAGraphBusinessViewHolder, VC: MLAGraphBusinessViewContract, BP: MLAGraphBusinessPresenter<VC, RM>, VE: MLAViewEvents> : BusinessFragment<RM, VH, VC, BP, VE>(),
    MLAGraphBusinessViewContract,
    MLAGraphAdapter.ItemListener {

    companion object {
        /**
         * The same key is used both in the fragment arguments and in the saved state.
         */
        const val MLA_GRAPH_SYMBOL: String = "MLA_GRAPH_SYMBOL"
    }

    /**
     * setChangeGraphType and setMLAGraphData call this again, so it must return the same instance
     * that onViewHolderReady attached.
     */
    protected abstract fun getGraphAdapter(): MLAGraphAdapter

    override fun onViewHolderReady(viewHolder: VH) {
        // If there is no RecyclerView, no adapter is attached.
        viewHolder.rvGraph?.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = getGraphAdapter()
        }
    }

    fun changeSymbol(symbolCode: String?) {
        presenter.changeSymbol(symbolCode)
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    override fun notFoundSymbol() {
        viewEvents.showBusinessAlert(presenter.getAlertModel(AlertType.AlertTypeError, getResourceManager().getNotFoundSymbol()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is read first, and arguments, when present, then override it.
        if (savedInstanceState != null && savedInstanceState.containsKey(MLA_GRAPH_SYMBOL)) {
            presenter.symbolCode = savedInstanceState.getString(MLA_GRAPH_SYMBOL)
        }

        arguments?.let { bundle ->
            if (bundle.containsKey(MLA_GRAPH_SYMBOL)) {
                presenter.symbolCode = bundle.getString(MLA_GRAPH_SYMBOL, "")
                // The argument is removed once it has been read, so a later onCreate relies on
                // saved state instead.
                bundle.remove(MLA_GRAPH_SYMBOL)
            }
        }
    }

    override fun onItemSelectPrice(price: Double) {
        // The default reaction only shows the price; subclasses can override it.
        Toast.makeText(context, price.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so that the value is in the bundle along with the rest of the
        // state.
        outState.putString(MLA_GRAPH_SYMBOL, presenter.symbolCode)
        super.onSaveInstanceState(outState)
    }

    fun refresh() {
        presenter.refresh()
    }

    override fun setAort(aort: String) {
        viewHolder.tvAort?.text = aort
    }

    override fun setBuyPercent(buyPercent: String) {
        viewHolder.tvBuyPercent?.text = buyPercent
    }

    fun setChangeGraphType(mlaGraphType: MLAGraphType) {
        // The headers switch together with the rows so that the labels match the row layout.
        if (mlaGraphType == MLAGraphType.DEFAULT) {
            viewHolder.llDetailHeader?.visibility = View.VISIBLE
            viewHolder.llSummaryHeader?.visibility = View.GONE
        } else {
            viewHolder.llDetailHeader?.visibility = View.GONE
            viewHolder.llSummaryHeader?.visibility = View.VISIBLE
        }

        getGraphAdapter().changeViewType(mlaGraphType)
    }

    override fun setGraphBuyTotal(buyTotal: String) {
        viewHolder.tvGraphBuyTotal?.text = buyTotal
    }

    override fun setGraphSellTotal(sellTotal: String) {
        viewHolder.tvGraphSellTotal?.text = sellTotal
    }

    override fun setMLAGraphData(distributions: List<PriceDistribution>, buyMax: Int, sellMax: Int, totalMax: Int, averageQuantity: Double) {
        // Arguments are passed by position: totalMax goes into the adapter's averageQuantity
        // parameter and averageQuantity into its totalQuantity parameter.
        getGraphAdapter().setData(distributions, buyMax, sellMax, totalMax, averageQuantity)
    }

    override fun setPercentBuySell(percentBuySell: String) {
        viewHolder.tvPercentBuySell?.text = percentBuySell
    }

    override fun setSellPercent(sellPercent: String) {
        viewHolder.tvSellPercent?.text = sellPercent
    }

    override fun setTotalLot(totalLot: String) {
        viewHolder.tvTotalLot?.text = totalLot
    }

    override fun showBusinessAlert(alertModel: AlertModel?) {
        viewEvents.showBusinessAlert(alertModel)
    }

    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
