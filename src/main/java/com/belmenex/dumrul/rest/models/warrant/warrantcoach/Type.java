package com.belmenex.dumrul.rest.models.warrant.warrantcoach;

/** Warrant kind asked from the warrant coach; getType is the value sent. */
public enum Type {
    CALL("call"),
    PUT("put");

    private final String type;

    Type(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
