/*
 * Outer envelope of a calendar response: Gson maps the numeric id and the nested result object,
 * which carries the error fields and rows of EcoCalendarResult; either stays null when its key is
 * missing.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EcoCalendarMain {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("result")
    @Expose
    private EcoCalendarResult result;

    public Integer getId() {
        return id;
    }

    public EcoCalendarResult getResult() {
        return result;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setResult(final EcoCalendarResult result) {
        this.result = result;
    }

}
