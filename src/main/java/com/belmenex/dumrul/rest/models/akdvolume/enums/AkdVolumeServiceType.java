package com.belmenex.dumrul.rest.models.akdvolume.enums;

/** Market whose broker volume is asked for. */
public enum AkdVolumeServiceType {
    STOCK("stock"), FUTURE("future"), OPTION("option");

    private final String value;

    AkdVolumeServiceType(String value) {
        this.value = value;
    }

    /** The value sent to the analyst service. */
    public String getValue() {
        return value;
    }
}
