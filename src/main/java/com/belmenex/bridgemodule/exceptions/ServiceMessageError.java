package com.belmenex.bridgemodule.exceptions;

import retrofit2.Response;

/**
 * Carries the service's description as the message.
 */
public class ServiceMessageError extends RequestError {
    public ServiceMessageError(String message, Response response) {
        super(message, response);
    }
}
