/*
 * Holds the configuration reply read by Gson: a display text and the per-exchange order settings.
 * Both have setters, so the object can also be filled or changed after parsing.
 */
package com.belmenex.bridgemodule.data.models.configuration;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Configuration reply (operation C1).
 */
public class MTXBridgeConfiguration extends BaseResponse implements Serializable {
    @SerializedName("DisplayText")
    @Expose
    private String displayText;
    /**
     * Stays null when the reply has no ExchangeList key, so check it before reading per-exchange
     * settings.
     */
    @SerializedName("ExchangeList")
    @Expose
    private MTXBridgeExchangeList exchangeList;

    public String getDisplayText() {
        return displayText;
    }

    /**
     * Overwrites the text read from the reply.
     */
    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public MTXBridgeExchangeList getExchangeList() {
        return exchangeList;
    }

    public void setExchangeList(MTXBridgeExchangeList exchangeList) {
        this.exchangeList = exchangeList;
    }
}
