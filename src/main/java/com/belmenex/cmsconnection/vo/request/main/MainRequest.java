/*
 * Forms a JSON-RPC style envelope with id, method, params and jsonrpc keys, and nests the payload
 * of type T inside Params.
 */
package com.belmenex.cmsconnection.vo.request.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainRequest<T> {

    /**
     * Every field carries Expose, so the envelope keeps all four keys even when Gson is built to
     * skip fields without that annotation.
     */
    @Expose
    @SerializedName("id")
    private Integer requestId;

    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("params")
    private Params<T> params;

    @Expose
    @SerializedName("jsonrpc")
    private String jsonRpcVersion;

    /**
     * Fills all four fields through the public setters, and the int id is boxed to Integer; for
     * example, id 7 with method "x" serializes as {"id":7,"method":"x",...}.
     */
    public MainRequest(int requestId, String method, Params<T> params, String jsonRpcVersion) {
        setId(requestId);
        setMethod(method);
        setParams(params);
        setJsonrpc(jsonRpcVersion);
    }

    public Integer getId() {
        return requestId;
    }

    public String getJsonrpc() {
        return jsonRpcVersion;
    }

    public String getMethod() {
        return method;
    }

    public Params<T> getParams() {
        return params;
    }

    public void setId(Integer requestId) {
        this.requestId = requestId;
    }

    public void setJsonrpc(String jsonRpcVersion) {
        this.jsonRpcVersion = jsonRpcVersion;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(Params<T> params) {
        this.params = params;
    }

}
