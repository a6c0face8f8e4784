/*
 * Maps order validity codes to constants with Turkish labels. Any unknown or null code falls back
 * to None, so lookups never yield null.
 */
package com.belmenex.bridgemodule.enums;

/**
 * Order validity (TimeInForce) codes.
 */
public enum EnumTimeInForceType {
    None("", "None"),
    Day("0", "Günlük"),
    GoodTillCancel("1", "İptale Kadar Geçerli"),
    /**
     * Codes 2, 5, 7 and 8 have no constant and resolve to None.
     */
    ImmediateOrCancel("3", "Kalanını İptal Et"),
    FillOrKill("4", "Gerçekleşmezse İptal Et"),
    GoodTillDate("6", "Tarihli"),
    FortyDays("9", "40 Gün");

    private final String stringValue;
    private final String description;

    EnumTimeInForceType(String stringValue, String description) {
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
     * The constant whose bridge value equals value, or None when none does.
     */
    public static EnumTimeInForceType getEnum(String value) {
        // Matching is exact and case-sensitive against each constant's code, in declaration order.
        for (EnumTimeInForceType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return None;
    }
}
