package com.belmenex.dumrul.rest.models.alarm;

/** Which screen an alarm rule belongs to. */
public enum AlarmTypeInner {
    SYMBOL_PRICE_ALARM,
    NEWS_ALARM,
    PRIME_ALARM
}
