package com.belmenex.dumrul.mqtt.listener;

import com.google.protobuf.MessageLite;

/** Receives every decoded message of the topics it is subscribed to. */
public interface MtxStreamListener {

    /**
     * @param topic      the full MQTT topic the message came on
     * @param isRetained true for messages of user ("mx/user") topics
     * @param message    the decoded protobuf message
     */
    void onMessageArrived(String topic, boolean isRetained, MessageLite message);
}
