package com.belmenex.bridgemodule.enums;

/**
 * FX transfer kind (TransferType).
 */
public enum EnumFXTransferType {
    Internal("0"),
    External("1");

    private final String stringValue;

    EnumFXTransferType(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumFXTransferType getEnum(String value) {
        for (EnumFXTransferType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
