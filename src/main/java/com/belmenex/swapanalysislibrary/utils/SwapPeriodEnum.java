/*
 * The four period lengths getPeriodDate handles, each with a fixed integer code from 0 to 3.
 */
package com.belmenex.swapanalysislibrary.utils;

public enum SwapPeriodEnum {
    DAILY(0),
    WEEKLY(1),
    MONTHLY(2),
    THREEMONTHLY(3);

    private int value;

    private SwapPeriodEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
