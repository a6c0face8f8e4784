package com.belmenex.bridgemodule.models.response;

import com.belmenex.bridgemodule.data.models.MTXBridgeResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common body of every bridge reply. The result fields are read from the "Result" block when the
 * reply has one, else from the top level of the reply itself.
 */
public class BaseResponse extends MTXBridgeResult {
    @SerializedName("Result")
    @Expose
    private MTXBridgeResult result;
    @SerializedName("Reserved")
    @Expose
    private String reserved;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;

    public MTXBridgeResult getResult() {
        return result;
    }

    public void setResult(MTXBridgeResult result) {
        this.result = result;
    }

    private boolean hasNestedResult() {
        return result != null && result != this;
    }

    @Override
    public boolean getState() {
        return hasNestedResult() ? result.getState() : super.getState();
    }

    @Override
    public int getCode() {
        return hasNestedResult() ? result.getCode() : super.getCode();
    }

    @Override
    public String getDescription() {
        return hasNestedResult() ? result.getDescription() : super.getDescription();
    }

    @Override
    public String getSessionKey() {
        return hasNestedResult() ? result.getSessionKey() : super.getSessionKey();
    }

    @Override
    public String getMsgType() {
        return hasNestedResult() ? result.getMsgType() : super.getMsgType();
    }

    public String getReserved() {
        return reserved;
    }

    /**
     * Falls back to the result description when the reply has no separate error message.
     */
    public String getErrorMessage() {
        return errorMessage == null || errorMessage.isEmpty() ? getDescription() : errorMessage;
    }
}
