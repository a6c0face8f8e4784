/*
 * Reads id and result; result is typed Object, so Gson fills it with maps, lists, strings, doubles
 * or booleans.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

public class JsonRPCResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("result")
    private Object result;

    public int getId() {
        return id;
    }

    public Object getResult() {
        return result;
    }
}
