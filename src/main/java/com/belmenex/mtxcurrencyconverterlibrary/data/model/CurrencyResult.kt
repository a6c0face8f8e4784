/*
 * One converted line: target currency, scaled buy and sell amounts, per-unit rates and percent
 * difference.
 */
package com.belmenex.mtxcurrencyconverterlibrary.data.model

class CurrencyResult(
    val currencyDesc: String,
    val currencyCode: String,
    val calculateBuy: Double,
    val calculateSell: Double,
    val percentDiff: Double,
    val priceBuy: Double,
    val priceSell: Double
)
