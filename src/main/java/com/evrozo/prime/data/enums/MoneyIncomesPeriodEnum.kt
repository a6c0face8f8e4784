/*
 * Defines five period choices, held by MoneyIncomesFilterOptions.selectMoneyIncomesPeriod, with no
 * durations attached.
 */
package com.evrozo.prime.data.enums

enum class MoneyIncomesPeriodEnum {
    FIVE,
    TEN,
    FIFTEEN,
    HALF_AN_HOUR,
    ONE_HOUR;
}
