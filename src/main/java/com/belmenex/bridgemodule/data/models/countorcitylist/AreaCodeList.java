/*
 * Holds an area code entry of the city list with a code and a type, both read as strings.
 */
package com.belmenex.bridgemodule.data.models.countorcitylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An area code entry of the city list.
 */
public class AreaCodeList implements Serializable {
    /**
     * Both fields stay null when their keys are missing.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Type")
    @Expose
    private String type;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
