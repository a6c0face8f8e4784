/*
 * Holds the begin and end strings and a srcLang string of a calendar request, written by Gson
 * under the keys BegDt, EndDt and SrcLang.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestData {

    @SerializedName("BegDt")
    @Expose
    private String begDt;
    @SerializedName("EndDt")
    @Expose
    private String endDt;
    @SerializedName("SrcLang")
    @Expose
    private String srcLang;

    public RequestData(final String begDt, final String endDt) {
        setBegDt(begDt);
        setEndDt(endDt);
        // Each instance starts with srcLang set to "2.0", which only setSrcLang changes; the two
        // bounds are stored as given with no format or order check.
        setSrcLang("2.0");
    }

    public String getBegDt() {
        return begDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public String getSrcLang() {
        return srcLang;
    }

    public void setBegDt(final String begDt) {
        this.begDt = begDt;
    }

    public void setEndDt(final String endDt) {
        this.endDt = endDt;
    }

    public void setSrcLang(final String srcLang) {
        this.srcLang = srcLang;
    }

}
