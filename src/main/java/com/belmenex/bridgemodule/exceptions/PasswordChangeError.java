package com.belmenex.bridgemodule.exceptions;

import retrofit2.Response;

/**
 * Carries the service's description as the message.
 */
public class PasswordChangeError extends RequestError {
    public PasswordChangeError(String message, Response response) {
        super(message, response);
    }
}
