/*
 * Places any payload under the key requestData and marks it with Expose; because the field's type
 * is the type variable T, Gson writes the fields of the payload's runtime class.
 */
package com.belmenex.cmsconnection.vo.request.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params<T> {

    @Expose
    @SerializedName("requestData")
    private T requestData;

    public Params(T requestData) {
        setRequestData(requestData);
    }

    public T getRequestData() {
        return requestData;
    }

    public void setRequestData(T requestData) {
        this.requestData = requestData;
    }
}
