/*
 * Forms a request envelope with id, method and params keys. The params field is a GenericParams
 * whose requestData carries the payload. Unlike JsonRPCRequest, it writes no jsonrpc version key.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenericRequest implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("params")
    @Expose
    private GenericParams params;

    /**
     * id arrives as an int and is boxed, so it is written even when it is 0; a default Gson would
     * leave a null params out of the JSON.
     */
    public GenericRequest(int id, String method, GenericParams params) {
        this.setId(id);
        this.setMethod(method);
        this.setParams(params);
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @return The method
     */
    public String getMethod() {
        return method;
    }

    /**
     * @return The params
     */
    public GenericParams getParams() {
        return params;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(GenericParams params) {
        this.params = params;
    }
}
