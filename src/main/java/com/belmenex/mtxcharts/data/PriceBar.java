/*
 * Holds one bar as mutable fields with plain getters and setters; any price or volume not set
 * stays 0.0.
 */
package com.belmenex.mtxcharts.data;

import java.util.Calendar;

/** One OHLC bar with its volume and time, as passed to the chart. */
public class PriceBar {
    /**
     * The Calendar is stored and returned as the same instance, so changing the object from
     * getDate() also changes this bar.
     */
    private Calendar date;
    private double open;
    private double high;
    private double low;
    private double close;
    private double volume;

    public Calendar getDate() { return date; }
    public void setDate(Calendar date) { this.date = date; }
    public double getOpen() { return open; }
    public void setOpen(double open) { this.open = open; }
    public double getHigh() { return high; }
    public void setHigh(double high) { this.high = high; }
    public double getLow() { return low; }
    public void setLow(double low) { this.low = low; }
    public double getClose() { return close; }
    public void setClose(double close) { this.close = close; }
    public double getVolume() { return volume; }
    public void setVolume(double volume) { this.volume = volume; }
}
