package com.belmenex.dumrul.rest.models.wealth;

/** Return comparison periods; the value is the period the wealth service is asked for. */
public enum WealthEnum {
    DAILY("daily"),
    SEVENDAYS("7days"),
    THIRTYDAYS("30days"),
    FIFTYTWOWEEKS("52weeks");

    private final String value;

    WealthEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
