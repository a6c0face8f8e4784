/*
 * Helpers that parse a date string with a given SimpleDateFormat pattern, or re-format it from one
 * pattern to another; a parse failure prints its stack trace and yields null.
 */
package com.belmenex.mtxcapitalincreaselibrary.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Returns null when the text does not match the pattern; the fragment sorts dividends by this
 * result.
 */
fun String.formatDate(format: String?): Date? {
    val simpleDateFormat = SimpleDateFormat(format)
    return try {
        simpleDateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

fun String.formatOneToFormatTwoConvert(formatOne: String?, formatTwo: String?): String? {
    val date: Date? = try {
        SimpleDateFormat(formatOne).parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
    // When parsing failed, date is null and the !! throws a NullPointerException, which
    // DividendAdapter catches to try its fallback.
    return SimpleDateFormat(formatTwo).format(date!!.time)
}
