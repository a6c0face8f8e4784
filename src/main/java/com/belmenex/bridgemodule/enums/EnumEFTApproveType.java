package com.belmenex.bridgemodule.enums;

/**
 * EFT step: show the fee first, then execute.
 */
public enum EnumEFTApproveType {
    MasrafGoster("0"),
    IslemiGerceklestir("1");

    private final String stringValue;

    EnumEFTApproveType(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumEFTApproveType getEnum(String value) {
        for (EnumEFTApproveType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
