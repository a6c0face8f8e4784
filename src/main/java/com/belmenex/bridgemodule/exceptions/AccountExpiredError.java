package com.belmenex.bridgemodule.exceptions;

import retrofit2.Response;

/**
 * Carries the service's description as the message.
 */
public class AccountExpiredError extends RequestError {
    public AccountExpiredError(String message, Response response) {
        super(message, response);
    }
}
