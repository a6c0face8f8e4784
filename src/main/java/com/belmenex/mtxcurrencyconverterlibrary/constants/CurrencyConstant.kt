/*
 * Holds compile-time constants for the currency converter: the finance data service base URL,
 * licence and password parts, and currency request values.
 */
package com.belmenex.mtxcurrencyconverterlibrary.constants

class CurrencyConstant {

    companion object {
        //Api
        const val BASE_URL = "https://web.financedata.example/FinanceDataCenter/"

        //Password
        const val LICENCE_ID_VALUE = 0
        const val TICKER_COMPANY_VALUE = "EXAMPLECOAND"
        const val ADD_END_PASSWORD = "|EXAMPLECO"

        //Currency
        const val TYPE_VALUE = "DOVIZ"
        const val COMPANY_VALUE = "TICKER"


    }

}
