/*
 * Carries the server's date and time as the raw strings sent under Date and Time, on top of the
 * base reply fields; both have getters and no setters.
 */
package com.belmenex.bridgemodule.data.models;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server date reply (operation U).
 */
public class DateResponse extends BaseResponse {
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Time")
    @Expose
    private String time;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
