/*
 * Fixed bar counts per chart period, read through getBarCount.
 */
package com.belmenex.dumrul.rest.models;

/** How many bars the chart screens ask for in each period. */
public enum CountParameter {
    /**
     * GENERAL through HOUR_FOUR each hold their own 500, so editing one constant leaves the others
     * unchanged.
     */
    GENERAL(500),
    MIN_10(500),
    MIN_15(500),
    MIN_30(500),
    HOUR_ONE(500),
    HOUR_TWO(500),
    HOUR_FOUR(500),
    DAILY(1000),
    WEEKLY(520),
    MONTHLY(240),
    YEARLY(30),
    SYMBOL_DETAIL_ONE_MIN(480),
    SYMBOL_DETAIL_FIVE_MIN(96),
    SYMBOL_DETAIL_ONE_HOUR(72),
    SYMBOL_DETAIL_ONE_DAY(250);

    private final int barCount;

    CountParameter(int barCount) {
        this.barCount = barCount;
    }

    public int getBarCount() {
        return barCount;
    }
}
