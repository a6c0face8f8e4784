/*
 * Wraps any request object under a requestData key.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenericParams implements Serializable {

    @SerializedName("requestData")
    @Expose
    private Object requestData;

    public GenericParams(Object requestData) {
        this.setRequestData(requestData);
    }

    /**
     * @return The requestData
     */
    public Object getRequestData() {
        return requestData;
    }

    public void setRequestData(Object requestData) {
        this.requestData = requestData;
    }
}
