package com.belmenex.dumrul.rest.models.akdvolume.enums;

/** Index whose members the stock broker volume covers. */
public enum AkdVolumeSymbolType {
    XUTUM("XUTUM");

    private final String value;

    AkdVolumeSymbolType(String value) {
        this.value = value;
    }

    /** The value sent to the analyst service. */
    public String getValue() {
        return value;
    }
}
