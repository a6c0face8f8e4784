/*
 * Price snapshot of one contract, parsed by Gson from the MarketData object of a contract item.
 * Every field is a boxed Double, so a price absent from the reply stays null rather than becoming
 * 0.0. A caller that unboxes a getter's result into a double without checking throws
 * NullPointerException.
 */
package com.belmenex.bridgemodule.data.models.securitylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Prices of one contract as the bridge lists them.
 */
public class MTXBridgeMarketData implements Serializable {
    /**
     * Ask, bid and last price arrive as separate keys, and any of them may be null while the
     * others are set.
     */
    @SerializedName("AskPx")
    @Expose
    private Double askPx;
    @SerializedName("BidPx")
    @Expose
    private Double bidPx;
    @SerializedName("LastPx")
    @Expose
    private Double lastPx;
    @SerializedName("DayClose")
    @Expose
    private Double dayClose;
    @SerializedName("DayChangePerc")
    @Expose
    private Double dayChangePerc;
    @SerializedName("High")
    @Expose
    private Double high;
    @SerializedName("Low")
    @Expose
    private Double low;
    /**
     * LimitUp and LimitDown are separate nullable values; code comparing a price against both must
     * handle either being missing.
     */
    @SerializedName("LimitUp")
    @Expose
    private Double limitUp;
    @SerializedName("LimitDown")
    @Expose
    private Double limitDown;
    @SerializedName("PriceStep")
    @Expose
    private Double priceStep;

    /**
     * Each getter returns the stored wrapper object, possibly null, with no default substituted.
     */
    public Double getAskPx() {
        return askPx;
    }

    public Double getBidPx() {
        return bidPx;
    }

    public Double getLastPx() {
        return lastPx;
    }

    public Double getDayClose() {
        return dayClose;
    }

    public Double getDayChangePerc() {
        return dayChangePerc;
    }

    public Double getHigh() {
        return high;
    }

    public Double getLow() {
        return low;
    }

    public Double getLimitUp() {
        return limitUp;
    }

    public Double getLimitDown() {
        return limitDown;
    }

    public Double getPriceStep() {
        return priceStep;
    }
}
