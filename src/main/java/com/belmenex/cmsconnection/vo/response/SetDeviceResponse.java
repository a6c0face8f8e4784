/*
 * Holds a reply's error flag, exception flag, error code and message, plus a recordId string; it
 * carries no item list.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetDeviceResponse implements Serializable {

    @SerializedName("errFlag")
    private boolean errFlag;

    /**
     * Stays null when the reply has no recordId, so callers need a null check before using it.
     */
    @SerializedName("recordId")
    private String recordId;

    /**
     * Filled from the key isException and read through isException(); like errFlag, it is false
     * when the key is missing.
     */
    @SerializedName("isException")
    private boolean exceptionFlag;

    @SerializedName("errCode")
    private String errCode;

    @SerializedName("errMsg")
    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getRecordId() {
        return recordId;
    }

    public boolean isErrFlag() {
        return errFlag;
    }

    public boolean isException() {
        return exceptionFlag;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrFlag(boolean errFlag) {
        this.errFlag = errFlag;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setException(boolean exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
