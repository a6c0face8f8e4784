/*
 * Lists delivery channels, each tied to a fixed prefix string.
 */
package com.belmenex.dumrul.rest.models.alarm;

import java.io.Serializable;

public enum SendingType implements Serializable {
    MAIL("mailto:"),
    MQTT("mqtt:mqtt"),
    TRADER("trader:trader"),
    PUSH("push://bridge?action=");

    private String serviceKey;

    SendingType(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    @Override
    public String toString() {
        // Appends the constant name from Enum.toString; for example, MAIL prints as
        // SendingType{serviceKey='mailto:'} MAIL.
        return "SendingType{" +
                "serviceKey='" + serviceKey + '\'' +
                "} " + super.toString();
    }
}
