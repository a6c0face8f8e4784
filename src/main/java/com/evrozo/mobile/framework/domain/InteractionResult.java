package com.evrozo.mobile.framework.domain;

/** Outcome of an Interaction: either the output or the exception that stopped it. */
public class InteractionResult<T> {
    private final T out;
    private final InteractionException exception;

    public InteractionResult(T out) {
        this.out = out;
        this.exception = null;
    }

    public InteractionResult(InteractionException exception) {
        this.out = null;
        this.exception = exception;
    }

    public T getOut() {
        return out;
    }

    public InteractionException getException() {
        return exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    /** Stands for "no input" or "no output". */
    public static final class Empty {
        private static final Empty VALUE = new Empty();

        private Empty() {
        }

        public static Empty getValue() {
            return VALUE;
        }
    }
}
