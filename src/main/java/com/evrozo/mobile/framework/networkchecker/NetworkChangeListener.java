/*
 * Told after each connectivity broadcast whether the device is connected.
 */
package com.evrozo.mobile.framework.networkchecker;

public interface NetworkChangeListener {
    void onNetworkChange(boolean isConnected);
}
