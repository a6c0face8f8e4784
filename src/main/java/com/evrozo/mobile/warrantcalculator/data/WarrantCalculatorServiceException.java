/*
 * Wraps a WarrantService failure message and its cause as an InteractionException for interaction
 * results.
 */
package com.evrozo.mobile.warrantcalculator.data;

import com.evrozo.mobile.framework.domain.InteractionException;

public class WarrantCalculatorServiceException extends InteractionException {
    public WarrantCalculatorServiceException(String message, Throwable exception) {
        super(message, exception);
    }
}
