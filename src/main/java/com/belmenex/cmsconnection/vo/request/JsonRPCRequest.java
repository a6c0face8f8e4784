/*
 * Forms a JSON-RPC 2.0 request body with version, id, method name and params, which Gson writes
 * under the SerializedName keys.
 */
package com.belmenex.cmsconnection.vo.request;

import com.google.gson.annotations.SerializedName;

//<editor-fold defaultstate="collapsed" desc="EXP">
/**
 * request nesnesi
 */
//</editor-fold>
public class JsonRPCRequest {

    @SerializedName("jsonrpc")
    private String jsonRpcVersion = "2.0";

    @SerializedName("id")
    private int id = 0;

    @SerializedName("method")
    private String method;

    /**
     * Gson writes params by its runtime type.
     */
    @SerializedName("params")
    private Object params;

    public JsonRPCRequest(String method, int id, Object params) {
        this.method = method;
        this.id = id;
        this.params = params;
    }

    /**
     * Sends id 0 when the caller gives none.
     */
    public JsonRPCRequest(String method, Object params) {
        this(method, 0, params);
    }
}
