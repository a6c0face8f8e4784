package com.evrozo.mobile.framework.service;

/** Outcome of a service call: its result, or the error it failed with. */
public class ServiceResult<T> {
    private final T result;
    private final Throwable error;

    public ServiceResult(T result) {
        this.result = result;
        this.error = null;
    }

    public ServiceResult(Throwable error) {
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
