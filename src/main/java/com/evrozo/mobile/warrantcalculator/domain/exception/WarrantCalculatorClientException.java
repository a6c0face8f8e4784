/*
 * Message-only InteractionException; the presenter raises it when a reference date or calculation
 * parameter fails to parse.
 */
package com.evrozo.mobile.warrantcalculator.domain.exception;

import com.evrozo.mobile.framework.domain.InteractionException;

public class WarrantCalculatorClientException extends InteractionException {
    public WarrantCalculatorClientException(String message) {
        super(message);
    }
}
