package com.belmenex.bridgemodule.enums;

/**
 * Bridge exchange ids: 4 is the BIST share market, 9 the derivatives market (VIOP).
 */
public enum EnumExchangeID {
    ISE_Shares("4"),
    ISE_Futures("9");

    private final String stringValue;

    EnumExchangeID(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumExchangeID getEnum(String value) {
        for (EnumExchangeID item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
