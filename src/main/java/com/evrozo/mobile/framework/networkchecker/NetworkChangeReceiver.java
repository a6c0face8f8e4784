/*
 * Ignores the intent's contents and queries NetworkUtils on every broadcast, so each broadcast,
 * repeats included, yields a fresh connected state.
 */
package com.evrozo.mobile.framework.networkchecker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evrozo.mobile.framework.util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Receives connectivity broadcasts, tells the listener whether the device is connected and posts
 * NoNetworkAvailableEvent when it is not.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private final NetworkUtils networkUtils;
    private NetworkChangeListener networkChangeListener;

    @Inject
    public NetworkChangeReceiver(NetworkUtils networkUtils) {
        this.networkUtils = networkUtils;
    }

    public void setNetworkChangeListener(NetworkChangeListener networkChangeListener) {
        this.networkChangeListener = networkChangeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = networkUtils.checkNetworkConnection();
        // Posted to the default EventBus on every offline broadcast, with no check of the previous
        // state, before the listener runs.
        if (!connected) EventBus.getDefault().post(new NoNetworkAvailableEvent());
        // The listener is optional; without it, only the event is posted.
        if (networkChangeListener != null) networkChangeListener.onNetworkChange(connected);
    }
}
