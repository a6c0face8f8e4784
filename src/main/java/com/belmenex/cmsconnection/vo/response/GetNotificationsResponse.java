/*
 * Holds a reply with an error status and a list of NotificationCmsItem, whose getters turn most
 * missing strings into empty ones.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetNotificationsResponse implements Serializable {

    @SerializedName("errFlag")
    private boolean errFlag;

    /**
     * errFlag and isException are primitives, so both read as false when the reply omits them,
     * while errCode and errMsg stay null instead.
     */
    @SerializedName("isException")
    private boolean exceptionFlag;

    @SerializedName("errCode")
    private String errCode;

    @SerializedName("errMsg")
    private String errMsg;

    /**
     * Empty by default when items is absent; an explicit null from the JSON or from the setter
     * still leaves it null.
     */
    @SerializedName("items")
    private List<NotificationCmsItem> items = new ArrayList<>();

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<NotificationCmsItem> getItems() {
        return items;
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

    public void setItems(List<NotificationCmsItem> items) {
        this.items = items;
    }
}
