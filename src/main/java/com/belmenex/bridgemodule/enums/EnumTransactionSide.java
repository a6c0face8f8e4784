package com.belmenex.bridgemodule.enums;

/**
 * Order side as the bridge sends it in Side (FIX codes).
 */
public enum EnumTransactionSide {
    Buy("1", "Alış"),
    Sell("2", "Satış"),
    Both("0", "Tümü");

    private final String stringValue;
    private final String description;

    EnumTransactionSide(String stringValue, String description) {
        this.stringValue = stringValue;
        this.description = description;
    }

    public String getStringValue() {
        return stringValue;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumTransactionSide getEnum(String value) {
        for (EnumTransactionSide item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
