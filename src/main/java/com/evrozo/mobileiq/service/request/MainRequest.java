/*
 * Models an outgoing JSON-RPC style call for Gson. It holds the id, the method name, a Params
 * wrapper around the typed payload and the protocol version string, each under the JSON key given
 * by @SerializedName.
 */
package com.evrozo.mobileiq.service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainRequest<T> {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("params")
    private Params<T> params;

    @Expose
    @SerializedName("jsonrpc")
    private String jsonrpc;

    /**
     * The int id is boxed into the Integer field. Every field goes through its setter, so a null
     * method, params or jsonrpc is stored as is, and Gson leaves null fields out by default.
     */
    public MainRequest(int id, String method, Params<T> params, String jsonrpc) {
        this.setId(id);

        this.setMethod(method);

        this.setParams(params);

        this.setJsonrpc(jsonrpc);
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(Params<T> params) {
        this.params = params;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public Integer getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public Params<T> getParams() {
        return params;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }
}
