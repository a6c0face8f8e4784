/*
 * Holds an error status and a single count under the key number, with no list; its error fields
 * use the same keys as the other response classes.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUnreadCountResponse implements Serializable {

    @SerializedName("errFlag")
    private boolean errFlag;

    @SerializedName("errCode")
    private String errCode;

    @SerializedName("errMsg")
    private String errMsg;

    @SerializedName("isException")
    private boolean exceptionFlag;

    /**
     * A primitive int, so a reply without number reads as 0 and looks the same as a real count of
     * zero.
     */
    @SerializedName("number")
    private int number;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getNumber() {
        return number;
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

    public void setNumber(int number) {
        this.number = number;
    }
}
