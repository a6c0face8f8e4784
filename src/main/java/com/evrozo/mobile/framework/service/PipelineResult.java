/*
 * Holds either a value or a Throwable; success means only that no Throwable was given.
 */
package com.evrozo.mobile.framework.service;

/** Outcome of a ServicePipeline run. */
public class PipelineResult<T> {
    private final T value;
    private final Throwable failure;

    public PipelineResult(T result) {
        this.value = result;
        this.failure = null;
    }

    public PipelineResult(Throwable error) {
        this.value = null;
        this.failure = error;
    }

    public T getResult() {
        return value;
    }

    public Throwable getError() {
        return failure;
    }

    /**
     * A null error or a null result still counts as success.
     */
    public boolean isSucceeded() {
        return failure == null;
    }
}
