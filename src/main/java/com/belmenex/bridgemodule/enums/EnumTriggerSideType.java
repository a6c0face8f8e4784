package com.belmenex.bridgemodule.enums;

/**
 * Direction of a conditional order's trigger: price rises to or falls to the condition price.
 */
public enum EnumTriggerSideType {
    High("Yukarı"),
    Low("Aşağı");

    private final String description;

    EnumTriggerSideType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
