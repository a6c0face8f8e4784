/*
 * Generic wrapper pairing a data value with code and key strings, readable through getters and
 * with no setters.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;

public class ConfigData<T> {

    @SerializedName("data")
    private T data;

    @SerializedName("code")
    private String code;

    @SerializedName("key")
    private String key;

    /**
     * Leaves code and key null. With no no-argument constructor, Gson skips both constructors and
     * sets the fields straight from the JSON.
     */
    public ConfigData(T data) {
        this.data = data;
    }

    public ConfigData(T data, String code, String key) {
        this.data = data;
        this.code = code;
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getKey() {
        return key;
    }
}
