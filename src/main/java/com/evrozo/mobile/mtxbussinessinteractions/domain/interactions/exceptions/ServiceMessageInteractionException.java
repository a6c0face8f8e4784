/*
 * Carries user-facing messages, either the service's own text or an interaction-specific resource
 * string, plus the original error as cause.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions;

import com.evrozo.mobile.framework.domain.InteractionException;

public class ServiceMessageInteractionException extends InteractionException {

    public ServiceMessageInteractionException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
