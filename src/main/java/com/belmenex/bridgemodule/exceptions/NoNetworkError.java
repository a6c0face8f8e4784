/*
 * Request error built only from a Throwable, which is handed to RequestError.
 */
package com.belmenex.bridgemodule.exceptions;

public class NoNetworkError extends RequestError {
    public NoNetworkError(Throwable cause) {
        super(cause);
    }
}
