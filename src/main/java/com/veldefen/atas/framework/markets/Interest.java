package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.exceptions.MarketDataException;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One client's interest in chart or study data. Ids come from the shared ID_SEQUENCE.
 */
public interface Interest {

    AtomicLong ID_SEQUENCE = new AtomicLong();

    Long getId();

    void close() throws MarketDataException;

    default boolean isAvailable() {
        return true;
    }

    default boolean isKeepAlive() {
        return false;
    }
}
