package com.belmenex.bridgemodule.enums;

/**
 * FX currency (SubType).
 */
public enum EnumFXCurrType {
    USD("USD"),
    EUR("EUR");

    private final String stringValue;

    EnumFXCurrType(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumFXCurrType getEnum(String value) {
        for (EnumFXCurrType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
