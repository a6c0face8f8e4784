/*
 * Gson-bound reply of the subscription-setting call: error fields plus the recordId the server
 * returns.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetSubscriptionResponse implements Serializable {

    @SerializedName("errFlag")
    private boolean errFlag;

    @SerializedName("errMsg")
    private String errMsg;

    /**
     * Held as a String; Gson also accepts a JSON number here and keeps it as text.
     */
    @SerializedName("recordId")
    private String recordId;

    @SerializedName("isException")
    private boolean exceptionFlag;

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
}
