/*
 * Declares the operations the money-incomes fragment implements: showing and hiding a loader,
 * setting percentage texts and two pie charts, and filling top and bottom lists in portrait and
 * landscape variants. It also declares error reporting, a reset and filter control. Every method
 * returns Unit, so data only flows into the view.
 */
package com.evrozo.prime.view.moneyincomes

import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.prime.data.enums.MoneyIncomeErrorType
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesAll
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesSumItem

interface MoneyIncomesViewContract : BusinessFragmentContract {

    fun showLoader()

    fun hideLoader()

    fun setTop(top: Int)

    fun setPercentAsk(percentAsk: String)

    fun setPercentAskOther(percentAskOther: String)

    fun setPercentBid(percentBid: String)

    fun setPercentBidOther(percentBidOther: String)

    fun setPercentDiff(percentAllDiff: String)

    fun setPercentDiffOther(percentAllOtherDiff: String)

    fun setBuyPieChart(buys: List<Double>)

    fun setSellPieChart(sells: List<Double>)

    /**
     * Each list setter takes a nullable list, so implementations must handle null as well as an
     * empty list.
     */
    fun setMoneyIncomesTopData(sumItemList: List<MoneyIncomesSumItem>?)

    fun setMoneyIncomesBottomData(allList: List<MoneyIncomesAll>?)

    fun setMoneyIncomesLandTopData(sumItemList: List<MoneyIncomesSumItem>?)

    fun setMoneyIncomesLandBottomData(allList: List<MoneyIncomesAll>?)

    /**
     * The exception may be null, while the error type is always supplied to identify the failure.
     */
    fun onMoneyIncomesError(
        interactionException: InteractionException?,
        moneyIncomeErrorType: MoneyIncomeErrorType
    )

    fun resetUI()

    fun menuFilterController()
}
