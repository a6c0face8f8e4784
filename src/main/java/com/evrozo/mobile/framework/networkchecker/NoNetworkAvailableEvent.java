package com.evrozo.mobile.framework.networkchecker;

/** Posted on the EventBus when the device loses its network connection. */
public class NoNetworkAvailableEvent {
}
