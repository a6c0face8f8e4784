/*
 * Defines the calls the graph presenter makes on its screen. Summary figures arrive as strings
 * that are already formatted. setMLAGraphData receives the row list, the buy, sell and total
 * column maxima and the total quantity. Loader and missing-symbol states are set separately.
 */
package com.evrozo.mobile.levelanalysislibrary.view.graph

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.PriceDistribution

interface MLAGraphBusinessViewContract : BusinessFragmentContract {
    fun setMLAGraphData(
        priceDistributionList: List<PriceDistribution>,
        maxBuyQuantity: Int,
        maxSellQuantity: Int,
        maxQuantity: Int,
        totalQty: Double,
    )

    fun setGraphBuyTotal(buyTotal: String)

    fun setGraphSellTotal(sellTotal: String)

    fun setPercentBuySell(percentBuySell: String)

    fun setAort(aortAlis: String)

    fun setTotalLot(totalLot: String)

    fun setBuyPercent(buyPercent: String)

    fun setSellPercent(sellPercent: String)

    fun showLoader()

    fun hideLoader()

    fun notFoundSymbol()
}
