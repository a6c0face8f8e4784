/*
 * Abstract base for response payloads, holding the four error fields that Gson fills from errFlag,
 * errType, errCode and errMsg. Subclasses such as NewCustomerResponse inherit them.
 */
package com.evrozo.mobileiq.service.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse {

    /**
     * This is a Boolean rather than a boolean, so it stays null when the key is absent, and
     * unboxing that null throws NullPointerException.
     */
    @Expose
    @SerializedName("errFlag")
    private Boolean errFlag;

    @Expose
    @SerializedName("errType")
    private String errType;

    @Expose
    @SerializedName("errCode")
    private String errCode;

    @Expose
    @SerializedName("errMsg")
    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public Boolean getErrFlag() {
        return errFlag;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrType() {
        return errType;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrFlag(Boolean errFlag) {
        this.errFlag = errFlag;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setErrType(String errType) {
        this.errType = errType;
    }
}
