package com.evrozo.mobile.framework.domain;

/** Outcome of an Interaction: either the output or the exception that stopped it. */
public class InteractionResult<T> {
    private final T output;
    private final InteractionException failure;

    public InteractionResult(T out) {
        this.output = out;
        this.failure = null;
    }

    public InteractionResult(InteractionException exception) {
        this.output = null;
        this.failure = exception;
    }

    public T getOut() {
        return output;
    }

    public InteractionException getException() {
        return failure;
    }

    public boolean isSuccess() {
        return failure == null;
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
