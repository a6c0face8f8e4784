/*
 * Holds shared constants in a companion object: the service base URL, the remote method name, a
 * JSON-RPC version string, several date pattern strings, and a helper that returns a random
 * integer.
 */
package com.belmenex.mtxecocalendarlibrary.constants

import java.util.Random

class MECConstant {

    companion object {
        const val BASE_URL = "https://www.calendar-service.example/mobilecms/service/EconomicCalendarWs.ashx/"
        const val UI_DATE_FORMAT_TWO = "ddMMyyyy"
        const val UI_DATE_FORMAT_THREE = "ddMMyyyyHHmmss"
        const val METHOD_NAME = "ValueList"
        const val UI_DATE_FORMAT_FOUR = "dd MMMM yyyy EEEE"
        const val UI_DATE_FORMAT_FIVE = "dd.MM.yyyy"
        const val UI_DATE_FORMAT = "dd/MM/yyyy"
        const val JSON_RPC = "2.0"

        fun getRandomNumber(min:Int,max:Int): Int {
            return Random().nextInt(max) + min
        }
    }

}
