package com.belmenex.dumrul.rest.models.warrant.compass;

import java.util.List;

/** Warrants of an underlying, as listed by the warrant compass. */
public class WarrantCompassResponseItem {

    private String underlying;
    private List<String> warrants;

    public String getUnderlying() {
        return underlying;
    }

    public List<String> getWarrants() {
        return warrants;
    }

}
