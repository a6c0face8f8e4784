/*
 * Carries the outcome part of a calendar response: an error code, flag, message and type, and the
 * list of EcoCalendarData rows, all bound by Gson. errFlag is a Boolean wrapper, so a missing flag
 * reads as null rather than false.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoCalendarResult {

    @SerializedName("errCode")
    @Expose
    private String errCode;
    @SerializedName("errFlag")
    @Expose
    private Boolean errFlag;
    @SerializedName("errMsg")
    @Expose
    private String errMsg;
    @SerializedName("errType")
    @Expose
    private String errType;
    /**
     * Initialised to null, so when the JSON has no rows key getRows returns null, not an empty
     * list, and callers must check before iterating.
     */
    @SerializedName("rows")
    @Expose
    private List<EcoCalendarData> rows = null;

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

    public List<EcoCalendarData> getRows() {
        return rows;
    }

    public void setErrCode(final String errCode) {
        this.errCode = errCode;
    }

    public void setErrFlag(final Boolean errFlag) {
        this.errFlag = errFlag;
    }

    public void setErrMsg(final String errMsg) {
        this.errMsg = errMsg;
    }

    public void setErrType(final String errType) {
        this.errType = errType;
    }

    public void setRows(final List<EcoCalendarData> rows) {
        this.rows = rows;
    }

}
