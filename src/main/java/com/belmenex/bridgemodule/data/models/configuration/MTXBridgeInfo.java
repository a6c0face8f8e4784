/*
 * Holds one text in two languages, read from the TR and EN keys.
 */
package com.belmenex.bridgemodule.data.models.configuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An explanatory text in Turkish and English.
 */
public class MTXBridgeInfo implements Serializable {
    /**
     * Either text is null when the reply lacks its key, so callers choosing a language must handle
     * null.
     */
    @SerializedName("TR")
    @Expose
    private String turkishInfo;
    @SerializedName("EN")
    @Expose
    private String englishInfo;

    public String getTurkishInfo() {
        return turkishInfo;
    }

    public String getEnglishInfo() {
        return englishInfo;
    }
}
