/*
 * Holds a reply's error status plus a list of Item. Gson fills it through the implicit no-argument
 * constructor, so the field initializer runs first.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCategoriesResponse implements Serializable {

    @SerializedName("errFlag")
    private boolean errFlag;

    @SerializedName("errCode")
    private String errCode;

    @SerializedName("errMsg")
    private String errMsg;

    /**
     * The JSON key isException maps to this field, which is read through isException(); a missing
     * boolean stays false.
     */
    @SerializedName("isException")
    private boolean exceptionFlag;

    /**
     * Starts empty, so a reply without items gives an empty list; an explicit null in the JSON, or
     * setItems(null), replaces it with null.
     */
    @SerializedName("items")
    private List<Item> items = new ArrayList<>();

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<Item> getItems() {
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

    public void setItems(List<Item> items) {
        this.items = items;
    }
}
