/*
 * Marks a failed interaction caused by a _404NotFoundError, carrying a localized message and the
 * original error as cause.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions;

import com.evrozo.mobile.framework.domain.InteractionException;

public class NotFoundInteractionException extends InteractionException {

    public NotFoundInteractionException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
