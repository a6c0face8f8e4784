/*
 * Marks a failed interaction caused by a NullResponseError, carrying a localized message and the
 * original error as cause.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions;

import com.evrozo.mobile.framework.domain.InteractionException;

public class NullResponseInteractionException extends InteractionException {

    public NullResponseInteractionException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
