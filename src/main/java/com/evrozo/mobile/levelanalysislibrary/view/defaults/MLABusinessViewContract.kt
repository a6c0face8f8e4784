/*
 * Declares the calls the presenter makes on its view: loader control, a not-found signal, nine
 * preformatted total and average strings, the sorted rows, and the state index.
 */
package com.evrozo.mobile.levelanalysislibrary.view.defaults

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.PriceDistribution

interface MLABusinessViewContract : BusinessFragmentContract {

    fun showLoader()
    fun hideLoader()
    fun notFoundSymbol()

    fun setTotalLot(totalLot: String)
    fun setUndirectTotal(undirectTotal: String)
    fun setBuyTotal(buyTotal: String)
    fun setSellTotal(sellTotal: String)
    fun setDiff(diff: String)
    fun setBuyAort(buyAort: String)
    fun setSellAort(sellAort: String)
    fun setTotalAort(totalAort: String)
    fun setUndirectAort(undirectAort: String)

    /**
     * The presenter passes the summed total lot as averageQuantity.
     */
    fun setMLAData(distributions: List<PriceDistribution>, fractionCount: Int, averageQuantity: Double)

    fun setState(state: Int)
}
