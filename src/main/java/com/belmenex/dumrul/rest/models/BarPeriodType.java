package com.belmenex.dumrul.rest.models;

/** Bar periods of the bar (price history) service; getPeriod is the value sent. */
public enum BarPeriodType {
    ONE_MIN("1min"),
    FIVE_MIN("5min"),
    TEN_MIN("10min"),
    FIFTEEN_MIN("15min"),
    THIRTY_MIN("30min"),
    ONE_HOUR("1hour"),
    TWO_HOUR("2hour"),
    FOUR_HOUR("4hour"),
    ONE_DAY("1day"),
    WEEKLY("1week"),
    MONTHLY("1month"),
    YEARLY("1year");

    private final String period;

    BarPeriodType(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }
}
