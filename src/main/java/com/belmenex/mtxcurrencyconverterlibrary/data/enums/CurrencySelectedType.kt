/*
 * Two quote sides, buy and sell, each tied to an integer value.
 */
package com.belmenex.mtxcurrencyconverterlibrary.data.enums

enum class CurrencySelectedType(val value: Int) {
    BUY(1),
    SELL(2)
}
