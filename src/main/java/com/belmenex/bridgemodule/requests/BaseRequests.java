/*
 * Gives request classes a helper that creates a Retrofit proxy of a given interface for a URL.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.BridgeRetrofitInstanceManager;

public abstract class BaseRequests {
    protected <W> W createService(Class<W> serviceClass, String url) {
        return BridgeRetrofitInstanceManager.INSTANCE.getRetrofit(url).create(serviceClass);
    }
}
