/*
 * Checked exception that an interaction fails with; InteractionResult holds it in place of an
 * output, and isSuccess then returns false.
 */
package com.evrozo.mobile.framework.domain;

public class InteractionException extends Exception {
    public InteractionException() {
        super();
    }

    public InteractionException(String message) {
        super(message);
    }

    public InteractionException(String message, Throwable cause) {
        super(message, cause);
    }

    public InteractionException(Throwable cause) {
        super(cause);
    }
}
