package com.belmenex.bridgemodule.enums;

/**
 * Transaction type codes of an order.
 */
public enum EnumTransactionType {
    None("", "None"),
    Normal("0", "Normal"),
    Aciga("1", "Açığa Satış"),
    Virman("2", "Virmanlı");

    private final String stringValue;
    private final String description;

    EnumTransactionType(String stringValue, String description) {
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
    public static EnumTransactionType getEnum(String value) {
        for (EnumTransactionType item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return None;
    }
}
