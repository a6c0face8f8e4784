package com.belmenex.mtxecocalendarlibrary.data.enums

/**
 * The calendar's date periods; OTHER_DAY is a single day picked by the user.
 */
enum class MECDateEnum {
    YESTERDAY,
    TODAY,
    TOMORROW,
    THIS_WEEK,
    NEXT_WEEK,
    THIS_MONTH,
    NEXT_MONTH,
    OTHER_DAY
}
