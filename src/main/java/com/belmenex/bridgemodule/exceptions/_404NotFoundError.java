/*
 * Request error built only from a retrofit Response, handed to RequestError.
 */
package com.belmenex.bridgemodule.exceptions;

import retrofit2.Response;

public class _404NotFoundError extends RequestError {
    public _404NotFoundError(Response response) {
        super(response);
    }
}
