/*
 * Describes one contract from the security list: its symbol and market codes plus a nested price
 * object, all filled by Gson and exposed read-only.
 */
package com.belmenex.bridgemodule.data.models.securitylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One contract of the security list with its market data.
 */
public class MTXBridgeContractItem implements Serializable {
    @SerializedName("SymbolCode")
    @Expose
    private String symbolCode;
    @SerializedName("MarketCode")
    @Expose
    private String marketCode;
    /**
     * Nested object that stays null when the reply has no MarketData key, so check it before
     * reading any price.
     */
    @SerializedName("MarketData")
    @Expose
    private MTXBridgeMarketData marketData;

    public String getSymbolCode() {
        return symbolCode;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public MTXBridgeMarketData getMarketData() {
        return marketData;
    }
}
