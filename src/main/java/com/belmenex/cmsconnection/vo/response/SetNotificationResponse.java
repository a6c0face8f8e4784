/*
 * Holds only errFlag, recordId and isException; Gson skips JSON keys with no matching field, so
 * any errCode or errMsg in the reply is dropped.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetNotificationResponse implements Serializable {

    @SerializedName("errFlag")
    private boolean errFlag;

    /**
     * Null when the reply has no recordId; both flags are primitives and default to false.
     */
    @SerializedName("recordId")
    private String recordId;

    @SerializedName("isException")
    private boolean exceptionFlag;

    public String getRecordId() {
        return recordId;
    }

    public boolean isErrFlag() {
        return errFlag;
    }

    public boolean isException() {
        return exceptionFlag;
    }

    public void setErrFlag(boolean errFlag) {
        this.errFlag = errFlag;
    }

    public void setException(boolean exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
