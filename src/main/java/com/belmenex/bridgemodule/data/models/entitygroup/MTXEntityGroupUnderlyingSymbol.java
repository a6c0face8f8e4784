/*
 * Holds one underlying symbol read by Gson: a group code, the symbol and its description, all
 * read-only.
 */
package com.belmenex.bridgemodule.data.models.entitygroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An underlying symbol of an entity sub-group.
 */
public class MTXEntityGroupUnderlyingSymbol implements Serializable {
    /**
     * An int, so a missing GroupCode key reads as 0. The string fields stay null when their keys
     * are missing.
     */
    @SerializedName("GroupCode")
    @Expose
    private int groupCode;
    @SerializedName("Symbol")
    @Expose
    private String symbol;
    @SerializedName("Description")
    @Expose
    private String description;

    public int getGroupCode() {
        return groupCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getDescription() {
        return description;
    }
}
