/*
 * Holds one shared key and the date patterns; yyyyMMdd is the source format the view code parses
 * dividend dates with.
 */
package com.belmenex.mtxcapitalincreaselibrary.utils

object MCIConstants {
    // Common
    const val SYMBOL_NAME_KEY = "view_symbol_name_key"

    // Date Formats
    const val UI_DATE_FORMAT = "dd/MM/yyyy" //20/03/2023
    const val UI_DATE_FORMAT_TWO = "dd.MM.yyyy" //20.03.2023
    const val UI_DATE_FORMAT_THREE = "yyyyMMdd" //20230320
}
