/*
 * Gson-bound reply of the subscription-list call, holding the server's error fields and the
 * subscription items; it exposes getters only.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSubscriptionListResponse implements Serializable {

    @SerializedName("errFlag")
    private boolean errFlag;

    @SerializedName("errCode")
    private String errCode;

    @SerializedName("errMsg")
    private String errMsg;

    /**
     * The JSON name isException maps to exceptionFlag. NotificationService routes a reply with a
     * true value to onError before this class is built.
     */
    @SerializedName("isException")
    private boolean exceptionFlag;

    /**
     * Starts empty, so a reply without items gives an empty list; an explicit JSON null still
     * replaces it with null.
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
}
