/*
 * Gives the demo and customer login types fixed integer codes, 1 and 2.
 */
package com.evrozo.mobileiq.data.enums;

public enum EnumLoginType {
    DEMO(1), CUSTOMER(2);

    private final int value;

    EnumLoginType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
