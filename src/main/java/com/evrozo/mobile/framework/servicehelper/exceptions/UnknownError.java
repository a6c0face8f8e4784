/*
 * Any non-2xx response other than 400 or 404, or a transport failure given as its Throwable.
 */
package com.evrozo.mobile.framework.servicehelper.exceptions;

import retrofit2.Response;

public class UnknownError extends RequestError {
    public UnknownError(Response response) {
        super(response);
    }

    public UnknownError(Throwable e) {
        super(e);
    }
}
