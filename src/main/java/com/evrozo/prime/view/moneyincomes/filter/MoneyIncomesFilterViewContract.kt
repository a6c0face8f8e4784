/*
 * Declares what the filter view must do for its caller: show the start and end dates (either may
 * be null), the symbol type and period descriptions, and a pattern. It also toggles date selection
 * and the period view, goes back, and reports a MoneyIncomeErrorType.
 */
package com.evrozo.prime.view.moneyincomes.filter

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.prime.data.enums.MoneyIncomeErrorType

interface MoneyIncomesFilterViewContract : BusinessFragmentContract {

    fun setStartDatePicker(strStartDate: String?)

    fun setEndDatePicker(strEndDate: String?)

    fun setSymbolType(strSymbolTypeDesc: String)

    fun setPeriod(strPeriodDesc: String)

    fun setPattern(pattern: String)

    fun setSelectDateActive(isSelectDateActive: Boolean)

    fun activePeriodView()

    fun passivePeriodView()

    fun onBack()

    fun onMoneyIncomesFilterError(moneyIncomeErrorType: MoneyIncomeErrorType)

}
