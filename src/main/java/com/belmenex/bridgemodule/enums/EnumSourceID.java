package com.belmenex.bridgemodule.enums;

/**
 * Source ids the app identifies itself with (SourceID).
 */
public enum EnumSourceID {
    MTKBRSourceIDAktifTreaderAndroidPhone("62");

    private final String stringValue;

    EnumSourceID(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumSourceID getEnum(String value) {
        for (EnumSourceID item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
