package com.belmenex.dumrul.rest.models.akdvolume.enums;

/** Whether broker volumes are netted or summed. */
public enum CalculationForType {
    NET("net"), TOTAL("total");

    private final String value;

    CalculationForType(String value) {
        this.value = value;
    }

    /** The value sent to the analyst service. */
    public String getValue() {
        return value;
    }
}
