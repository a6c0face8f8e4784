/*
 * Abstract base for request failures that keeps the Retrofit Response, when there is one, next to
 * the usual message or cause.
 */
package com.belmenex.bridgemodule.exceptions;

import retrofit2.Response;

public abstract class RequestError extends Exception {

    /**
     * Stays null when the error is built from a cause alone, so callers of getResponse must allow
     * for null.
     */
    protected Response response;

    public RequestError(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return this.response;
    }

    public RequestError(Throwable cause) {
        super(cause);
    }

    public RequestError(Throwable cause, Response response) {
        super(cause);
        this.response = response;
    }

    public RequestError(String errorMessage, Response response) {
        super(errorMessage);
        this.response = response;
    }
}
