package com.belmenex.dumrul.mqtt.data;

/** Which protobuf message a SymbolMessageWrapper holds. */
public enum UpdateType {
    SYMBOL,
    DERIVATIVE,
    COMPUTED_VALUES
}
