/*
 * Wraps a typed payload so it serializes as an object with a single requestData key, which
 * MainRequest places under params.
 */
package com.evrozo.mobileiq.service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params<T> {

    @Expose
    @SerializedName("requestData")
    private T requestData;

    public Params(T requestData) {
        this.setRequestData(requestData);
    }

    public void setRequestData(T requestData) {
        this.requestData = requestData;
    }

    public T getRequestData() {
        return requestData;
    }
}
