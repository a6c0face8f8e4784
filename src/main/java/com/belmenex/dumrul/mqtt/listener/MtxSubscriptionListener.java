/*
 * A stream listener that also hears whether a subscription succeeded, with a URL, or failed.
 */
package com.belmenex.dumrul.mqtt.listener;

public interface MtxSubscriptionListener extends MtxStreamListener {
    void onSubscriptionSuccess(String url);

    void onSubscriptionFail();
}
