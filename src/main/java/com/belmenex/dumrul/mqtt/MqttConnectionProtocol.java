package com.belmenex.dumrul.mqtt;

/** Transport of the analyst MQTT brokers; the value picks the broker URL in discovery. */
public enum MqttConnectionProtocol {
    TCP("tcp");

    private final String protocol;

    MqttConnectionProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }
}
