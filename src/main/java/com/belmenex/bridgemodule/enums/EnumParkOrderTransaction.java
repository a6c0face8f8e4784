/*
 * Holds the action codes for adding or removing a parked order; there is no reverse lookup, only
 * getStringValue for building a request.
 */
package com.belmenex.bridgemodule.enums;

/**
 * Park order operation sent as Action.
 */
public enum EnumParkOrderTransaction {
    ACTIION_INSERT("I"),
    ACTIION_DELETE("D");

    private final String stringValue;

    EnumParkOrderTransaction(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
