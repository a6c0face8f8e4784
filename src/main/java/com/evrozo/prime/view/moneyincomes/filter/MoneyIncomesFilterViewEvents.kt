/*
 * Declares the back and filter error events of the filter view, with the same signatures as the
 * contract.
 */
package com.evrozo.prime.view.moneyincomes.filter

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents
import com.evrozo.prime.data.enums.MoneyIncomeErrorType

interface MoneyIncomesFilterViewEvents : ViewEvents {

    fun onBack()

    fun onMoneyIncomesFilterError(moneyIncomeErrorType: MoneyIncomeErrorType)

}
