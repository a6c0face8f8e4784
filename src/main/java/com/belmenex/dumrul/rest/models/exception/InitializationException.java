package com.belmenex.dumrul.rest.models.exception;

/** Dumrul init failed at the given step; the cause is the failing request's error. */
public class InitializationException extends Exception {

    private final InitializationStep step;

    public InitializationException(InitializationStep step, Throwable cause) {
        super(step + (cause != null && cause.getMessage() != null ? ": " + cause.getMessage() : ""), cause);
        this.step = step;
    }

    public InitializationStep getStep() {
        return step;
    }
}
