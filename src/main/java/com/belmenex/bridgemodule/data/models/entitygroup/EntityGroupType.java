package com.belmenex.bridgemodule.data.models.entitygroup;

/**
 * Entity group kinds of the x1 reply; the code is the reply key holding the group's sub-groups.
 */
public enum EntityGroupType {
    UNDERLYING("Underlying"),
    SECTOR("Sector");

    private final String code;

    EntityGroupType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
