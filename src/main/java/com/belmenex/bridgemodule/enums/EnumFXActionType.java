package com.belmenex.bridgemodule.enums;

/**
 * FX transfer direction (Action).
 */
public enum EnumFXActionType {
    Buy("1"),
    Sell("2");

    private final String stringValue;

    EnumFXActionType(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumFXActionType getEnum(String value) {
        for (EnumFXActionType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
