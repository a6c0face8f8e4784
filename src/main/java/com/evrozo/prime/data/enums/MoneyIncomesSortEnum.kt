/*
 * Names nine sort keys that MoneyIncomesListener.onMoneyIncomesSortEnum passes along with a
 * direction and a side.
 */
package com.evrozo.prime.data.enums

enum class MoneyIncomesSortEnum {
    SYMBOL,
    COMPANY,
    MONEY_INCOMES,
    NET_BID_VOLUME,
    PERCENT_BID,
    NET_ASK_VOLUME,
    PERCENT_ASK,
    NET_LOT_BID,
    NET_LOT_ASK
}
