package com.evrozo.mobile.mtxbussinessinteractions.data.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON-RPC envelope of an economic calendar request, the same shape as the calendar library's
 * RequestMain but holding this package's Params.
 */
public class RequestMain {

    @SerializedName("id")
    @Expose
    private final int id;
    @SerializedName("method")
    @Expose
    private final String method;
    @SerializedName("params")
    @Expose
    private final Params params;
    @SerializedName("jsonrpc")
    @Expose
    private final String jsonrpc;

    public RequestMain(final int id, final String method, final Params params, final String jsonrpc) {
        this.id = id;
        this.method = method;
        this.params = params;
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public Params getParams() {
        return params;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }
}
