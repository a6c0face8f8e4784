/*
 * Two chart themes, each paired with a lowercase string that getValue returns in place of the
 * constant's uppercase name.
 */
package com.belmenex.mtxcharts.data;

public enum TradingViewThemeEnum {

    LIGHT("light"),
    DARK("dark");

    private final String value;

    TradingViewThemeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
