/*
 * Maps order type codes to constants with display labels. Lookup never returns null: an unknown or
 * null code becomes None.
 */
package com.belmenex.bridgemodule.enums;

/**
 * Order type (OrderType) codes.
 */
public enum EnumOrderTypes {
    None("", "None"),
    MKT("1", "Piyasa"),
    LMT("2", "Limit"),
    STP("3", "Şartlı Piyasa"),
    STPLMT("4", "Şartlı Limit"),
    /**
     * Codes mix digits and letters and are compared case-sensitively, so "k" does not match MLM.
     */
    MLM("K", "Piyasadan Limite"),
    MKTBEST("P", "En İyi Fiyat"),
    STPMKTBEST("Q", "Şartlı En İyi Fiyat"),
    /**
     * MPY shares the label "Piyasa" with MKT but has its own code, so a label cannot identify a
     * single type.
     */
    MPY("M", "Piyasa"),
    REZ("R", "Rezerv");

    private final String stringValue;
    private final String description;

    EnumOrderTypes(String stringValue, String description) {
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
    public static EnumOrderTypes getEnum(String value) {
        // Scans in declaration order; because the codes are distinct, at most one constant can
        // match.
        for (EnumOrderTypes item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return None;
    }
}
