package com.belmenex.bridgemodule.enums;

/**
 * Trigger of a conditional order: price source plus direction.
 */
public enum EnumTriggerType {
    None(""),
    BidHigh("BH"),
    BidLow("BL"),
    AskHigh("AH"),
    AskLow("AL"),
    LastHigh("LH"),
    LastLow("LL");

    private final String stringValue;

    EnumTriggerType(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumTriggerType getEnum(String value) {
        for (EnumTriggerType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
