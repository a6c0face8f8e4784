/*
 * Holds a message type: error, info or warning.
 */
package com.evrozo.mobile.framework.ui;

public class Message {

    public enum MessageType {
        ERROR, INFO, WARNING
    }

    private MessageType messageType;
}
