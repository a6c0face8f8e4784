/*
 * Marks a failed interaction whose cause was a NoNetworkError, so callers can react to lost
 * connectivity by checking the type.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions;

import com.evrozo.mobile.framework.domain.InteractionException;

public class NoNetworkInteractionException extends InteractionException {

    public NoNetworkInteractionException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
