package com.evrozo.mobile.framework.service;

/** Outcome of a service call: its result, or the error it failed with. */
public class ServiceResult<T> {
    private final T value;
    private final Throwable failure;

    public ServiceResult(T result) {
        this.value = result;
        this.failure = null;
    }

    public ServiceResult(Throwable error) {
        this.value = null;
        this.failure = error;
    }

    public T getResult() {
        return value;
    }

    public Throwable getError() {
        return failure;
    }

    public boolean isSucceeded() {
        return failure == null;
    }
}
