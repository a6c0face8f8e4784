package com.veldefen.atas.framework.markets.exceptions;

/**
 * Market data could not be read or subscribed.
 */
public class MarketDataException extends Exception {

    public MarketDataException(String message) {
        super(message);
    }

    public MarketDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
