package com.veldefen.common;

/*
 * Stand-in for the chart SDK's first update of a monitor (the chart SDK is not served by any registry).
 */
public class NDChartMonitorFirstUpdateResponse implements NDChartMonitorUpdateResponse {
    private final double timeStamp;
    private final double close;
    private final double volume;
    private final double openInterest;

    public NDChartMonitorFirstUpdateResponse(double timeStamp, double close, double volume, double openInterest) {
        this.timeStamp = timeStamp;
        this.close = close;
        this.volume = volume;
        this.openInterest = openInterest;
    }

    @Override
    public double getTimeStamp() {
        return timeStamp;
    }

    @Override
    public double getClose() {
        return close;
    }

    @Override
    public double getVolume() {
        return volume;
    }

    @Override
    public double getOpenInterest() {
        return openInterest;
    }
}
