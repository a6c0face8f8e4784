/*
 * Maps the bridge's order status codes to constants, each with a Turkish label for display.
 * getEnum matches a code exactly and returns null for an unknown code, so callers must handle
 * null, unlike EnumOrderTypes, which falls back to None.
 */
package com.belmenex.bridgemodule.enums;

/**
 * Order status (OrdStatus) codes.
 */
public enum EnumOrderStatus {
    /**
     * The codes skip 3, 5, 6 and 7, so a status such as "3" finds no constant.
     */
    New("0", "Bekleyen"),
    PartiallyFilled("1", "Kısmi Gerçekleşen"),
    Filled("2", "Gerçekleşen"),
    Canceled("4", "İptal"),
    Rejected("8", "Reddedildi");

    private final String stringValue;
    private final String description;

    EnumOrderStatus(String stringValue, String description) {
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
    public static EnumOrderStatus getEnum(String value) {
        // Scans five constants; equals against null is false, so getEnum(null) returns null.
        for (EnumOrderStatus item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
