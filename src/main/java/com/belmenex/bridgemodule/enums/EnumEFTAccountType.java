package com.belmenex.bridgemodule.enums;

/**
 * EFT target account kind.
 */
public enum EnumEFTAccountType {
    Hesap("0"),
    IBAN("1");

    private final String stringValue;

    EnumEFTAccountType(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumEFTAccountType getEnum(String value) {
        for (EnumEFTAccountType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
