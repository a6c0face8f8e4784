package com.belmenex.dumrul.rest.models.alarm;

/** Condition operator of an alarm rule; the service key is the operator's key in a "when" entry. */
public enum AlarmType {
    GREATER("gt"),
    LESS("lt"),
    CONTAINS("contains");

    private final String serviceKey;

    AlarmType(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public String getServiceKey() {
        return serviceKey;
    }
}
