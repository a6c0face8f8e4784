/*
 * Holds the mutable filter choices (date range, top count, period, request type, symbol types,
 * session hours and a filter flag) and can be passed between Android components as a Parcelable.
 */
package com.evrozo.prime.data.model

import android.os.Parcelable
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes.MoneyIncomesInteraction
import com.evrozo.prime.data.enums.MoneyIncomesPeriodEnum
import com.evrozo.prime.data.enums.SymbolTypesEnum
import com.belmenex.dumrul.rest.models.SessionHours
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
class MoneyIncomesFilterOptions(
    var startDate: Date?,
    var endDate: Date?,
    var top: Int,
    var selectMoneyIncomesPeriod: MoneyIncomesPeriodEnum?,
    var selectMoneyIncomes: MoneyIncomesInteraction.MoneyIncomesRequestType?,
    var selectSymbolTypeEnums: MutableList<SymbolTypesEnum>?,
    var sessionHours: SessionHours?,
    var isFilter: Boolean,
) : Parcelable {
}
