/*
 * Receives a price snapshot for one symbol from JSON through Gson, mapping the upper-case keys
 * onto the buy, sell, close, high, low, step and use price numbers and a gross swap flag.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;

/**
 * There are no setters and no explicit constructor; a key absent from the JSON leaves its double
 * at 0.0 or the flag at false.
 */
public class PriceData {
    @SerializedName("ALIS")
    private double buy;
    @SerializedName("KAPANIS")
    private double close;
    @SerializedName("BRUTTAKAS")
    private boolean grossSwap;
    @SerializedName("TAVAN")
    private double high;
    @SerializedName("TABAN")
    private double low;
    @SerializedName("SATIS")
    private double sell;
    @SerializedName("FIYATADIMI")
    private double step;
    @SerializedName("SEMBOL")
    private String symbol;
    @SerializedName("KULLANIMFIYATI")
    private double usePrice;

    public double getBuy() {
        return buy;
    }

    public double getClose() {
        return close;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getSell() {
        return sell;
    }

    public double getStep() {
        return step;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getUsePrice() {
        return usePrice;
    }

    public boolean isGrossSwap() {
        return grossSwap;
    }
}
