package com.belmenex.bridgemodule.enums;

/**
 * EFT transfer kind (TransferType).
 */
public enum EnumEFTType {
    Hesaba("0");

    private final String stringValue;

    EnumEFTType(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumEFTType getEnum(String value) {
        for (EnumEFTType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
