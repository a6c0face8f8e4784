package com.belmenex.bridgemodule.enums;

/**
 * Language codes sent in the Language parameter.
 */
public enum EnumLangType {
    TR("TR"),
    EN("EN");

    private final String stringValue;

    EnumLangType(String stringValue) {
        this.stringValue = stringValue;

    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumLangType getEnum(String value) {
        for (EnumLangType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }
}
