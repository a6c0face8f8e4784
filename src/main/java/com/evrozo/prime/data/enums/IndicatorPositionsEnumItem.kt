/*
 * Defines three enum constants, FiveMinute, SixtyMinute and Daily, with no fields or behavior.
 */
package com.evrozo.prime.data.enums

enum class IndicatorPositionsEnumItem {
    FiveMinute,
    SixtyMinute,
    Daily
}
