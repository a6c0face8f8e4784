/*
 * Marks a failed interaction caused by a _500ServerError, carrying a localized message and the
 * original error as cause.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions;

import com.evrozo.mobile.framework.domain.InteractionException;

public class ServerErrorInteractionException extends InteractionException {

    public ServerErrorInteractionException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
