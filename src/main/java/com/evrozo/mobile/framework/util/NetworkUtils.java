package com.evrozo.mobile.framework.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/** Answers whether the device has a connected network now. */
public class NetworkUtils {
    private final ConnectivityManager connectivityManager;

    @Inject
    public NetworkUtils(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean checkNetworkConnection() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
