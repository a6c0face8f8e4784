/*
 * Reply envelope with an id and a typed result.
 */
package com.evrozo.mobileiq.service.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainResponse<T> {

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * T is erased at runtime, so Gson must be given the full parameterized type, for example
     * through a TypeToken, or result becomes a generic map.
     */
    @Expose
    @SerializedName("result")
    private T result;

    public Integer getId() {
        return id;
    }

    public T getResult() {
        return result;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
