/*
 * Builds a price-distribution summary for one symbol and pushes it to the screen. A symbol change,
 * refresh or view re-attach calls loadPriceDistribution, which shows the loader and runs
 * MLAInteraction with the symbol and date bounds. The result listener either raises an error alert
 * or hands the rows to updateSummary. updateSummary sums bid, ask and undirected quantities and
 * their price-weighted values. From those sums it derives ratios and average prices, which it
 * formats through NumberFormatHelper before setting them on the view, along with the reversed row
 * list and the per-column maxima.
 */
package com.evrozo.mobile.levelanalysislibrary.view.graph

import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.levelanalysislibrary.domain.MLAInteraction
import com.evrozo.mobile.levelanalysislibrary.view.MLAResourceManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.belmenex.dumrul.rest.models.PriceDistribution
import java.util.Collections
import java.util.Date
import javax.inject.Inject

/**
 * Subclasses provide the concrete view contract and resource manager; the three injected
 * collaborators must be set before any load runs.
 */
abstract class MLAGraphBusinessPresenter<VC : MLAGraphBusinessViewContract, RM : MLAResourceManager> :
    BusinessPresenter<VC, RM>() {
    /**
     * Date bounds passed unchanged into every MLAInteraction request.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Set only after the non-empty check in loadPriceDistribution, so refresh and re-attach reload
     * the last symbol requested.
     */
    var symbolCode: String? = null

    @Inject
    lateinit var mlaInteraction: MLAInteraction

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var symbolManager: SymbolManager
    private fun updateSummary(priceDistributionList: MutableList<PriceDistribution>?) {
        // This early return also keeps Collections.max below from running on empty lists, where it
        // would throw.
        if (priceDistributionList.isNullOrEmpty()) {
            view.hideLoader()
            return
        }
        var totalBuy = 0.0
        var totalUnknown = 0.0
        var totalSell = 0.0

        var buyValue = 0.0
        var sellValue = 0.0
        var unknownValue = 0.0

        val buyList = arrayListOf<Int>()
        val sellList = arrayListOf<Int>()
        val totalList = arrayListOf<Int>()

        // Worked example: rows (price 10, bid 2, ask 1, undirected 1) and (price 12, bid 0, ask 3,
        // undirected 0) give totalBuy 2, totalSell 4, totalUnknown 1, buyValue 20, sellValue 46,
        // unknownValue 10.
        priceDistributionList.forEach {
            totalBuy += it.bidQuantity * 1.0
            val unknownQuantity = it.undirectedQuantity
            totalSell += it.askQuantity * 1.0
            totalUnknown += unknownQuantity * 1.0
            buyValue += it.bidQuantity * it.price
            sellValue += it.askQuantity * it.price
            unknownValue += it.undirectedQuantity * it.price

            buyList.add(it.bidQuantity)
            sellList.add(it.askQuantity)
            // The per-row total counts only ask plus bid and leaves out undirected quantity; in
            // the example that gives [3, 3].
            totalList.add(it.askQuantity + it.bidQuantity)
        }

        // In the example, totalQty is 7 and totalValue is 76, so aortBuy is 10, aortSell is 11.5
        // and aort is about 10.857; each zero divisor yields 0.0 instead of a division.
        val totalQty = totalBuy + totalUnknown + totalSell
        val totalValue = buyValue + sellValue + unknownValue
        val aortBuy = if (totalBuy != 0.0) buyValue / totalBuy else 0.0
        val aortSell = if (totalSell != 0.0) sellValue / totalSell else 0.0
        val aort = if (totalQty != 0.0) totalValue / totalQty else 0.0
        view.apply {
            // Buy-to-sell quantity ratio: 2 / 4 gives 0.5 in the example.
            setPercentBuySell(numberFormatHelper.format(if (totalSell == 0.0) 0.0 else totalBuy / totalSell, 3))
            setAort(numberFormatHelper.format(aort, 3))
            setGraphBuyTotal(numberFormatHelper.roundToAbbreviations(totalBuy, 0, 2))
            setGraphSellTotal(numberFormatHelper.roundToAbbreviations(totalSell, 0, 2))
            setTotalLot(numberFormatHelper.roundToAbbreviations(totalQty, 0, 2))
            // The buy and sell fields receive the side-weighted average prices, not shares of the
            // total.
            setBuyPercent(numberFormatHelper.format(aortBuy, 3))
            setSellPercent(numberFormatHelper.format(aortSell, 3))
            // Reverses the caller's list in place, so the graph receives the rows in the opposite
            // order from the interaction result.
            priceDistributionList.reverse()
            setMLAGraphData(
                priceDistributionList,
                Collections.max(buyList),
                Collections.max(sellList),
                Collections.max(totalList),
                totalQty
            )
            view.hideLoader()
        }
    }

    /**
     * An empty or null symbol shows the not-found state and sends no request, so symbolCode keeps
     * its previous value.
     */
    private fun loadPriceDistribution(symbolCode: String?, startDate: Date?, endDate: Date?) {
        if (symbolCode.isNullOrEmpty()) {
            view.notFoundSymbol()
            return
        }
        view.showLoader()
        this.symbolCode = symbolCode
        mlaInteraction.setIn(MLAInteraction.Request(symbolCode, startDate, endDate))
        mlaInteraction.execute(object : InteractionResultListener<List<PriceDistribution>> {
            override fun onResult(result: InteractionResult<List<PriceDistribution>>) {
                // The safe call skips all UI work if no view is attached when the result arrives.
                view?.apply {
                    if (!result.isSuccess || result.out == null) {
                        hideLoader()
                        val description =
                            if (result.out != null && result.exception?.cause is IllegalStateException) {
                                resourceManager.getDataEmpty()
                            } else {
                                result.exception?.message
                            }
                        showBusinessAlert(getAlertModel(AlertType.AlertTypeError, description))
                    } else {
                        // updateSummary reverses the list in place, so it is cast to a mutable
                        // list.
                        updateSummary(result.out as MutableList<PriceDistribution>?)
                    }
                }
            }
        })
    }

    fun changeSymbol(symbolCode: String?) {
        loadPriceDistribution(symbolCode, startDate, endDate)
    }

    /**
     * Always returns a new error-titled alert; the alert type and message come from the caller.
     */
    fun getAlertModel(alertType: AlertType?, description: String?): AlertModel? {
        val alertModel = AlertModel()
        with(alertModel) {
            message = description
            setAlertType(alertType)
            title = resourceManager.getErrorAlertTitle()
        }
        return alertModel
    }

    /**
     * Reloads on every attach, including retained and re-attached views, once a symbol has been
     * loaded before.
     */
    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)
        symbolCode?.let {
            if (it.isNotEmpty()) {
                loadPriceDistribution(symbolCode, startDate, endDate)
            }
        }
    }

    fun refresh() {
        loadPriceDistribution(symbolCode, startDate, endDate)
    }
}
