package com.veldefen.atas.framework.markets.chart;

/**
 * One live update of a monitored chart: the time (epoch seconds), last price, volume and open
 * interest. first is true for the first update of a monitor.
 */
public class ChartUpdate {

    public final double timeStamp;
    public final double close;
    public final double volume;
    public final double openInterest;
    public final boolean first;

    public ChartUpdate(double timeStamp, double close, double volume, double openInterest, boolean first) {
        this.timeStamp = timeStamp;
        this.close = close;
        this.volume = volume;
        this.openInterest = openInterest;
        this.first = first;
    }
}
