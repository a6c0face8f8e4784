package com.evrozo.mobile.framework.service;

/** Outcome of a ServicePipeline run. */
public class PipelineResult<T> {
    private final T result;
    private final Throwable error;

    public PipelineResult(T result) {
        this.result = result;
        this.error = null;
    }

    public PipelineResult(Throwable error) {
        this.result = null;
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public Throwable getError() {
        return error;
    }

    public boolean isSucceeded() {
        return error == null;
    }
}
