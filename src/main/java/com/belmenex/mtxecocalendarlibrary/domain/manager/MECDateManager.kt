/*
 * Converts date and time strings between the compact ddMMyyyy form and display forms, computes
 * date ranges for calendar periods, compares dates, and opens a calendar app to add a yearly
 * event. Each method builds its own SimpleDateFormat per call, mostly with a fixed Turkish locale;
 * only getDateFormatter reads the selected language from SelectedLanguageProperty. Parse failures
 * are handled per method: some log through Logger and return null or "-", some return an empty
 * string, and isisCompareToDate and parseUiDate let an exception reach the caller. The class keeps
 * no state of its own between calls.
 */
package com.belmenex.mtxecocalendarlibrary.domain.manager

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils

import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.belmenex.mtxecocalendarlibrary.data.enums.MECDateEnum

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class MECDateManager @Inject constructor(
        private val selectedLanguageProperty: SelectedLanguageProperty,
        private val logger: Logger
) {

    /**
     * Private, so within this class only getPeriodDate uses it; a fresh instance per call means no
     * SimpleDateFormat, which is not thread-safe, is shared.
     */
    private fun createDateFormat(pattern: String): SimpleDateFormat {
        return SimpleDateFormat(pattern, Locale("tr", "TR"))
    }

    fun formatDate(comeDate: String, format: String): Date? {
        val simpleFormat = SimpleDateFormat(format, Locale("tr", "TR"))
        // Strict parsing rejects out-of-range fields such as a day of 32 instead of rolling them
        // into the next month; a failure is logged and null is returned.
        simpleFormat.isLenient = false
        try {
            return simpleFormat.parse(comeDate)
        } catch (e: ParseException) {
            logger.log(LogType.ERROR, "MECDateManager", "Date format hatalı : " + comeDate)
        }
        return null
    }

    fun formatString(date: Date?, toFormat: String): String {
        val simpleFormat = SimpleDateFormat(toFormat, Locale("tr", "TR"))
        // A null date gives an empty string rather than an exception, and the two string overloads
        // below rely on this for their failure result.
        if (date != null) {
            return simpleFormat.format(date)
        }
        return ""
    }

    fun formatString(dateString: String): String {
        // Reads compact ddMMyyyy text and rewrites it as dd/MM/yyyy. This parser is left lenient,
        // so out-of-range fields roll over instead of failing, and only unparsable text falls
        // through to an empty string.
        val inputFormat = SimpleDateFormat("ddMMyyyy", Locale("tr", "TR"))
        try {
            val date = inputFormat.parse(dateString)
            return formatString(date, "dd/MM/yyyy")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formatString(null, "dd/MM/yyyy")
    }

    fun formatString(dateString: String, toFormat: String): String {
        // Works opposite to the overload above: the text is parsed with toFormat and always
        // written out as ddMMyyyy, so toFormat describes the input, not the output. A failure
        // yields an empty string.
        val simpleFormat = SimpleDateFormat(toFormat, Locale("tr", "TR"))
        try {
            val date = simpleFormat.parse(dateString)
            return formatString(date, "ddMMyyyy")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formatString(null, "ddMMyyyy")
    }

    fun formatUiDate(date: Date): String {
        val simpleDate = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))
        return simpleDate.format(date)
    }

    /*
     @param comeDate ice aktarilacak tarih
     */
    fun getDateFormatter(comeDate: String): String {
        try {
            // The language code serves as both language and country, so a value like en builds
            // Locale(en, EN). The output spells out the month and weekday names in that locale,
            // and a parse failure gives "-".
            val language: String = selectedLanguageProperty.value.value
            val simpleDateFormat = SimpleDateFormat("ddMMyyyy",
                    Locale(language.lowercase(Locale.ROOT), language.uppercase()))
            simpleDateFormat.isLenient = false
            val date = simpleDateFormat.parse(comeDate)
            if (date != null) {
                val newDateFormat = SimpleDateFormat("dd MMMM yyyy EEEE", Locale(language.lowercase(),
                        language.uppercase()))
                return newDateFormat.format(date)
            }
        } catch (ex: ParseException) {
            logger.log(LogType.ERROR, "MECDateManager", "Date format hatalı : " + comeDate)
        }

        return "-"
    }

    fun getNewDate(date: String): String {
        val inputFormat = SimpleDateFormat("ddMMyyyy", Locale("tr", "TR"))
        // Turns ddMMyyyy into dotted dd.MM.yyyy; a failure is logged and "-" is returned, the same
        // fallback getDateFormatter uses.
        val newDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
        try {
            val date_new = inputFormat.parse(date)
            return if (date_new != null) {
                newDateFormat.format(date_new)
            } else {
                "-"
            }
        } catch (ex: ParseException) {
            logger.log(LogType.ERROR, "MECDateManager", "Date format hatalı : " + date)
        }

        return "-"
    }

    fun getNewHour(sHour: String): String {
        // Expects at least four characters in HHmm form, so 0930 becomes 09:30. Anything after the
        // fourth character is dropped, and shorter input throws StringIndexOutOfBoundsException.
        val sHourN = sHour.substring(0, 2)
        val sMinuteN = sHour.substring(2, 4)
        return sHourN + ":" + sMinuteN
    }

    // TIME PERİODS PROCESSES
    fun getPeriodDate(dateEnum: MECDateEnum): Array<String> {
        // Holds the start and end of the range as ddMMyyyy. An enum value without a branch, or any
        // exception, leaves both entries empty.
        val arrayOfString = arrayOf("", "")

        try {
            // The calendar uses the device default locale, so firstDayOfWeek below follows that
            // locale, while the output pattern is digits only.
            val calendar: Calendar = Calendar.getInstance()
            val simpleDateFormat = createDateFormat("ddMMyyyy")
            when (dateEnum) {
                MECDateEnum.YESTERDAY -> {
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    arrayOfString[0] = simpleDateFormat.format(calendar.time)
                    arrayOfString[1] = simpleDateFormat.format(calendar.time)
                }
                MECDateEnum.TODAY -> {
                    arrayOfString[0] = simpleDateFormat.format(calendar.time)
                    arrayOfString[1] = simpleDateFormat.format(calendar.time)
                }
                MECDateEnum.TOMORROW -> {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                    arrayOfString[0] = simpleDateFormat.format(calendar.time)
                    arrayOfString[1] = simpleDateFormat.format(calendar.time)
                }
                MECDateEnum.THIS_WEEK -> {
                    // Moving to the locale's first weekday gives the start of the current week,
                    // and adding six days reaches its last day, so the range covers seven days
                    // inclusive.
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                    arrayOfString[0] = simpleDateFormat.format(calendar.time)
                    calendar.add(Calendar.DAY_OF_WEEK, 6)
                    arrayOfString[1] = simpleDateFormat.format(calendar.time)
                }
                MECDateEnum.NEXT_WEEK -> {
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                    // Next week starts seven days after the current week's first day and ends six
                    // days after that.
                    calendar.add(Calendar.DAY_OF_YEAR, 7)
                    arrayOfString[0] = simpleDateFormat.format(calendar.time)
                    calendar.add(Calendar.DAY_OF_YEAR, 6)
                    arrayOfString[1] = simpleDateFormat.format(calendar.time)
                }
                MECDateEnum.THIS_MONTH -> {
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    arrayOfString[0] = simpleDateFormat.format(calendar.time)
                    // getActualMaximum gives the month's real length, so the end day is 28, 29, 30
                    // or 31.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    arrayOfString[1] = simpleDateFormat.format(calendar.time)
                }
                MECDateEnum.NEXT_MONTH -> {
                    // The month is advanced before the day is set to 1, and getActualMaximum is
                    // then read for the new month. From a 31st, adding a month clamps to that
                    // month's last day, and setting day 1 then overrides the clamped day.
                    calendar.add(Calendar.MONTH, 1)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    arrayOfString[0] = simpleDateFormat.format(calendar.time)
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    arrayOfString[1] = simpleDateFormat.format(calendar.time)
                }
                else -> {
                }
            }
            //Tarih formatı ddmmyyyy da döner
        } catch (e: Exception) {

        }

        return arrayOfString
    }

    fun isCompareToDate(startDate: Date, endDate: Date): Boolean {
        try {
            // Equal dates count as in order, so the same start and end give true.
            return ((endDate.compareTo(startDate) >= 0))
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * Both strings are parsed with the same pattern, and unparsable input throws ParseException to
     * the caller instead of returning false.
     */
    @Throws(ParseException::class)
    fun isisCompareToDate(startDate: String, endDate: String, format: String): Boolean {

        val dateFirst: Date
        val dateEnd: Date
        val simpleFormat = SimpleDateFormat(format, Locale("tr", "TR"))

        dateFirst = simpleFormat.parse(startDate)
        dateEnd = simpleFormat.parse(endDate)

        return isCompareToDate(dateFirst, dateEnd)

    }

    fun parseUiDate(date: String): Date {
        val simpleDate = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))

        try {
            // A failure is rethrown as an unchecked RuntimeException carrying the input text,
            // unlike the string helpers above, which return a fallback value.
            return simpleDate.parse(date)
        } catch (e: ParseException) {
            throw RuntimeException("date format hatalı -> $date")
        }

    }
    fun setCalendarDesc(context: Context?, eTitle : String){

        val cal: Calendar = Calendar.getInstance()

        // Prefills the calendar app's edit screen with an all-day event titled eTitle that starts
        // now, ends one hour later and repeats yearly through the iCalendar rule FREQ=YEARLY. A
        // null context starts nothing.
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        intent.putExtra("beginTime", cal.timeInMillis)
        intent.putExtra("endTime", cal.timeInMillis+ DateUtils.HOUR_IN_MILLIS);
        intent.putExtra("title", eTitle)
        intent.putExtra("allDay", true)
        intent.putExtra("rrule", "FREQ=YEARLY")
        context?.startActivity(intent)
    }


}
