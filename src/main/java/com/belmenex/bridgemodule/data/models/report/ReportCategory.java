package com.belmenex.bridgemodule.data.models.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A main report category with its code and name.
 */
public class ReportCategory implements Serializable {
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
