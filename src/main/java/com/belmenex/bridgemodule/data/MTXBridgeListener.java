package com.belmenex.bridgemodule.data;

import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.exceptions.ServiceMessageError;

/**
 * Receives the outcome of one bridge request. response and error are the plain forms used by the
 * agreement and password calls; they forward to onSuccess and onError.
 */
public interface MTXBridgeListener<T> {
    void onSuccess(T result);

    void onError(RequestError error);

    default void response(T result) {
        onSuccess(result);
    }

    default void error(String message) {
        onError(new ServiceMessageError(message, null));
    }
}
