/*
 * Three time constants with display labels. The label, for example "T+1", differs from name(), for
 * example "T1".
 */
package com.evrozo.mobile.mtxtradeui.data;

public enum TimeType {

    T("T"),
    T1("T+1"),
    T2("T+2");
    private final String description;

    TimeType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

}
