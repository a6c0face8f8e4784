package com.evrozo.mobile.framework.networkchecker;

/** Posted on the EventBus when the connection comes back after a loss. */
public class NetworkReconnectEvent {
}
