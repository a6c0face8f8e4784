package com.belmenex.bridgemodule.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The result fields of a bridge reply: state, code, description, session key and message type.
 * They come either in a "Result" block or at the top level of the reply.
 */
public class MTXBridgeResult {
    @SerializedName("State")
    @Expose
    private boolean state;
    @SerializedName("Code")
    @Expose
    private int code;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("SessionKey")
    @Expose
    private String sessionKey;
    @SerializedName("MsgType")
    @Expose
    private String msgType;

    public boolean getState() {
        return state;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Never null, so callers can read its length.
     */
    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getMsgType() {
        return msgType;
    }
}
