/*
 * Holds the order settings of two exchanges, one under each underscore key of the reply.
 */
package com.belmenex.bridgemodule.data.models.configuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Per-exchange settings of the bridge configuration.
 */
public class MTXBridgeExchangeList implements Serializable {
    /**
     * Either field stays null when its key is missing, so callers must check before use.
     */
    @SerializedName("ISE_Shares")
    @Expose
    private MTXBridgeExchangeListItem ISEShares;
    @SerializedName("ISE_Futures")
    @Expose
    private MTXBridgeExchangeListItem ISEFutures;

    public MTXBridgeExchangeListItem getISEShares() {
        return ISEShares;
    }

    public MTXBridgeExchangeListItem getISEFutures() {
        return ISEFutures;
    }
}
