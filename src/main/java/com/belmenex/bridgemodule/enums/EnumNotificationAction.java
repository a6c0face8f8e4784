package com.belmenex.bridgemodule.enums;

/**
 * Bulk action on the notification center: mark all read or delete all.
 */
public enum EnumNotificationAction {
    READ("R"),
    DELETE("D");

    private final String stringValue;

    EnumNotificationAction(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
