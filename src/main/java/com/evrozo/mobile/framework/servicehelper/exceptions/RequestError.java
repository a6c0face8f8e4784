/*
 * Carries the outcome of a failed Retrofit request as a checked exception, keeping the raw
 * Response with its HTTP status code and message when one exists.
 */
package com.evrozo.mobile.framework.servicehelper.exceptions;

import retrofit2.Response;

public abstract class RequestError extends Exception {

    protected Response response;
    private int httpResponseCode;
    private String httpResponseMessage;

    /**
     * Response must be non-null here and in the other response-taking constructors, since code()
     * and message() are read at once; this one sets no exception message.
     */
    public RequestError(Response response) {

        this.httpResponseCode = response.code();
        this.httpResponseMessage = response.message();
        this.response = response;
    }

    /**
     * With no response, the code is set to -1000 and the message is taken from the cause, while
     * response stays null.
     */
    public RequestError(Throwable e) {

        super(e);
        this.httpResponseCode = -1000;
        this.httpResponseMessage = e.getMessage();
    }

    public RequestError(Throwable e, Response response) {

        super(e);
        this.response = response;
        this.httpResponseCode = response.code();
        this.httpResponseMessage = response.message();
    }

    public RequestError(String message, Response response) {

        super(message);
        this.response = response;
        this.httpResponseCode = response.code();
        this.httpResponseMessage = response.message();
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public String getHttpResponseMessage() {
        return httpResponseMessage;
    }

    public Response getResponse() {
        return response;
    }
}
