package com.belmenex.bridgemodule.data.models.securitylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Prices of one contract as the bridge lists them.
 */
public class MTXBridgeMarketData implements Serializable {
    @SerializedName("AskPx")
    @Expose
    private double askPx;
    @SerializedName("BidPx")
    @Expose
    private double bidPx;
    @SerializedName("LastPx")
    @Expose
    private double lastPx;
    @SerializedName("DayClose")
    @Expose
    private double dayClose;
    @SerializedName("DayChangePerc")
    @Expose
    private double dayChangePerc;
    @SerializedName("High")
    @Expose
    private double high;
    @SerializedName("Low")
    @Expose
    private double low;
    @SerializedName("LimitUp")
    @Expose
    private double limitUp;
    @SerializedName("LimitDown")
    @Expose
    private double limitDown;
    @SerializedName("PriceStep")
    @Expose
    private double priceStep;

    public double getAskPx() {
        return askPx;
    }

    public double getBidPx() {
        return bidPx;
    }

    public double getLastPx() {
        return lastPx;
    }

    public double getDayClose() {
        return dayClose;
    }

    public double getDayChangePerc() {
        return dayChangePerc;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getLimitUp() {
        return limitUp;
    }

    public double getLimitDown() {
        return limitDown;
    }

    public double getPriceStep() {
        return priceStep;
    }
}
