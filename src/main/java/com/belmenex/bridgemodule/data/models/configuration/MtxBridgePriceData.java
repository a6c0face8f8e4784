/*
 * A plain holder with no serialization annotations, filled through its setters. It keeps a symbol,
 * a flag, six prices, a price step, a list of prices and a raw price-data string. Nothing links
 * the fields to each other, so callers must set each one that they read.
 */
package com.belmenex.bridgemodule.data.models.configuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Day prices of a symbol from the price-info service and the valid prices between floor and ceiling.
 */
public class MtxBridgePriceData {
    private String symbol;
    /**
     * Defaults to false until its setter is called.
     */
    private boolean bruttakas;
    /**
     * This and the other price fields are primitive doubles that default to 0.0. An unset price
     * therefore looks the same as a zero price.
     */
    private double buy;
    private double sell;
    private double close;
    private double low;
    private double high;
    /**
     * Defaults to 0.0 until set, like the prices.
     */
    private double priceStep;
    private double previousClosing;
    /**
     * Starts empty, so getPriceList returns a list before any setter is called.
     */
    private ArrayList<Double> priceList = new ArrayList<>();
    /**
     * Set separately from the numeric fields; nothing in this class keeps the string and the
     * numbers in step.
     */
    private String priceDataString;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public boolean isBruttakas() {
        return bruttakas;
    }

    public void setBruttakas(boolean bruttakas) {
        this.bruttakas = bruttakas;
    }

    public double getBuy() {
        return buy;
    }

    public void setBuy(double buy) {
        this.buy = buy;
    }

    public double getSell() {
        return sell;
    }

    public void setSell(double sell) {
        this.sell = sell;
    }

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getPriceStep() {
        return priceStep;
    }

    public void setPriceStep(double priceStep) {
        this.priceStep = priceStep;
    }

    public double getPreviousClosing() {
        return previousClosing;
    }

    public void setPreviousClosing(double previousClosing) {
        this.previousClosing = previousClosing;
    }

    /**
     * Returns the live list, so callers can add prices in place.
     */
    public ArrayList<Double> getPriceList() {
        return priceList;
    }

    /**
     * Stores the reference it is given, so the caller's list is shared. Passing null makes
     * getPriceList return null.
     */
    public void setPriceList(ArrayList<Double> priceList) {
        this.priceList = priceList;
    }

    public String getPriceDataString() {
        return priceDataString;
    }

    public void setPriceDataString(String priceDataString) {
        this.priceDataString = priceDataString;
    }
}
