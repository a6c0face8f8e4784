/*
 * Made by MtxRetrofitCallback for a 2xx response whose body is null.
 */
package com.evrozo.mobile.framework.servicehelper.exceptions;

import retrofit2.Response;

public class NullResponseError extends RequestError {
    public NullResponseError(Response response) {
        super(response);
    }
}
