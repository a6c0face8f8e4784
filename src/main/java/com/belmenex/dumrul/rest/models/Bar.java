/*
 * Read-only OHLC record with no setters or constructor, so its fields keep Java defaults (0)
 * unless filled by reflection, as a Gson converter does.
 */
package com.belmenex.dumrul.rest.models;

/** One OHLC bar of a symbol's price history. */
public class Bar {

    private long timeMillis;
    private double open;
    private double high;
    private double low;
    private double close;
    /**
     * A double, so fractional volumes are kept.
     */
    private double volume;

    public long getTimeMillis() {
        return timeMillis;
    }

    public double getOpen() {
        return open;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getClose() {
        return close;
    }

    public double getVolume() {
        return volume;
    }

}
