package com.belmenex.dumrul.rest.models.exception;

/** An analyst server answer with an error status or an unusable body. */
public class ServerException extends Exception {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
