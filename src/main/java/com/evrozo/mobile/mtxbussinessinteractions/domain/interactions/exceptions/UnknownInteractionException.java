/*
 * Catch-all failure for any error InteractionExceptionHandler does not recognize, null included,
 * with a generic message and the cause.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions;

import com.evrozo.mobile.framework.domain.InteractionException;

public class UnknownInteractionException extends InteractionException {

    public UnknownInteractionException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
