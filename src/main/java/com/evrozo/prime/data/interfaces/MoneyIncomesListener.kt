/*
 * Callback contract for two events: a sort request and the selection of a MoneyIncomesAll item.
 */
package com.evrozo.prime.data.interfaces

import com.evrozo.prime.data.enums.MoneyIncomesSortEnum
import com.belmenex.bridgemodule.enums.EnumTransactionSide
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesAll

interface MoneyIncomesListener {
    /**
     * side is nullable, so implementations must accept a sort request that comes with no side.
     */
    fun onMoneyIncomesSortEnum(sortEnum: MoneyIncomesSortEnum, sortDirection: Int, side: EnumTransactionSide?)
    fun onSelectItem(moneyIncomesAll: MoneyIncomesAll)
}
