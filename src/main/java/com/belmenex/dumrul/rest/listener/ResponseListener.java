package com.belmenex.dumrul.rest.listener;

/** Result of an analyst REST request: the parsed body, or the failure message and cause. */
public interface ResponseListener<T> {

    void onSuccess(T data);

    void onFail(String message, Throwable throwable);
}
