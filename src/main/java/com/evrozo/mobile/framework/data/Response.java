/*
 * Carries one result state in immutable public fields. The three static factories are the only way
 * to build one, so each status comes with a fixed pattern of set fields.
 */
package com.evrozo.mobile.framework.data;

/** A value posted through LiveData together with its loading state. */
public class Response<T> {
    public final Status status;
    public final T data;
    public final String message;
    public final Throwable exception;

    /**
     * Private, so status and fields cannot be combined in any other way than the factories allow.
     */
    private Response(Status status, T data, String message, Throwable exception) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.exception = exception;
    }

    public static <T> Response<T> success(T data) {
        return new Response<>(Status.SUCCESS, data, null, null);
    }

    /**
     * data is always null here; message and exception describe the failure, and either may be null
     * if the caller passes null.
     */
    public static <T> Response<T> error(String message, Throwable exception) {
        return new Response<>(Status.ERROR, null, message, exception);
    }

    /**
     * Unlike error, loading can carry data, for example the earlier value, so a screen can keep
     * showing it while the request runs.
     */
    public static <T> Response<T> loading(T data) {
        return new Response<>(Status.LOADING, data, null, null);
    }
}
