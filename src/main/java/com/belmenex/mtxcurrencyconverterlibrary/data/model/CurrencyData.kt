/*
 * Holds one quote that Gson parses from upper-case JSON field names, and derives a display code
 * and label from its symbol.
 */
package com.belmenex.mtxcurrencyconverterlibrary.data.model

import com.google.gson.annotations.SerializedName

data class CurrencyData(
    @SerializedName("SEMBOL")
    val symbol: String,
    @SerializedName("ALIS")
    val buy: Double,
    @SerializedName("SATIS")
    val ask: Double,
    @SerializedName("KAPANIS")
    val closingPrice: Double,
    @SerializedName("ACIKLAMA")
    val desc: String,
    @SerializedName("TARIH")
    val date: String,
    @SerializedName("GUNLUKYUZDE")
    val dailyPercent: Double
) {
    /**
     * Drops the first three characters of symbol, so USDEUR gives EUR; a symbol shorter than six
     * characters gives an empty string.
     */
    val currencyCode: String get() {
        if (symbol.length >= 6) {
            return symbol.substring(3)
        }
        return ""
    }

    fun getCodeAndDesc(): String {
        return desc + " (" + currencyCode + ")"
    }
}
