package com.belmenex.bridgemodule.data.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers shared by the request builders.
 */
public final class MTXBridgeUtil {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private MTXBridgeUtil() {
    }

    /**
     * A new client order id: the prefix, the current time in milliseconds and a per-process
     * sequence number, so two ids made in the same millisecond still differ.
     */
    public static String getCLOrderID(String prefix) {
        return (prefix == null ? "" : prefix) + System.currentTimeMillis() + (SEQUENCE.incrementAndGet() % 1000);
    }
}
