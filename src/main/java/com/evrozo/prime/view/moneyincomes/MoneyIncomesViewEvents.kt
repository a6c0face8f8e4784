/*
 * Adds to ViewEvents an error callback, carrying an optional exception and a MoneyIncomeErrorType,
 * and a request to open the filter.
 */
package com.evrozo.prime.view.moneyincomes

import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.infrastructure.business.ViewEvents
import com.evrozo.prime.data.enums.MoneyIncomeErrorType

interface MoneyIncomesViewEvents : ViewEvents {

    fun onMoneyIncomesError(
        interactionException: InteractionException?,
        moneyIncomeErrorType: MoneyIncomeErrorType
    )

    fun openFilter()

}
