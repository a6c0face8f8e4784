/*
 * Wraps a single RequestData under the JSON key requestData, so Gson writes it as an object
 * nesting the BegDt, EndDt and SrcLang fields; the constructor stores it through the setter.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params {

    @SerializedName("requestData")
    @Expose
    private RequestData requestData;

    public Params(final RequestData requestData) {
       setRequestData(requestData);
    }

    public RequestData getRequestData() {
        return requestData;
    }

    public void setRequestData(RequestData requestData) {
        this.requestData = requestData;
    }

}
