/*
 * Request error built only from a retrofit Response, handed to RequestError.
 */
package com.belmenex.bridgemodule.exceptions;

import retrofit2.Response;

public class _500ServerError extends RequestError {
    public _500ServerError(Response response) {
        super(response);
    }
}
