/*
 * Message-only InteractionException subtype, distinct by type from the client exception so
 * handlers can tell them apart.
 */
package com.evrozo.mobile.warrantcalculator.domain.exception;

import com.evrozo.mobile.framework.domain.InteractionException;

public class WarrantCalculatorValidationException extends InteractionException {
    public WarrantCalculatorValidationException(String message) {
        super(message);
    }
}
