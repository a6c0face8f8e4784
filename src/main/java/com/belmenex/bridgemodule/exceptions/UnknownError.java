/*
 * Request error built either from a Throwable or from a retrofit Response, each handed to
 * RequestError.
 */
package com.belmenex.bridgemodule.exceptions;

import retrofit2.Response;

public class UnknownError extends RequestError {
    public UnknownError(Throwable cause) {
        super(cause);
    }

    public UnknownError(Response response) {
        super(response);
    }
}
