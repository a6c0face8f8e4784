package com.veldefen.atas.framework.markets.exceptions;

/**
 * Thrown by an incremental update that cannot be applied; the study must be rebuilt instead.
 */
public class DataRebuildException extends RuntimeException {

    public DataRebuildException(String message) {
        super(message);
    }
}
