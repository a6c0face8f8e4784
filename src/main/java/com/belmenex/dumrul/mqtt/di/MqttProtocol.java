package com.belmenex.dumrul.mqtt.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Qualifier of the MqttConnectionProtocol binding the MQTT manager connects with. */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MqttProtocol {
}
