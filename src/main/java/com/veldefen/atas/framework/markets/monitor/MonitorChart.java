package com.veldefen.atas.framework.markets.monitor;

/**
 * A request to monitor the chart of a symbol: how many points are wanted, how many are already
 * loaded and the time of the oldest loaded one (NaN when none).
 */
public class MonitorChart {

    public final String symbol;
    public final int timeScale;
    public final int requestedPoints;
    public final int loadedPoints;
    public final double loadedTimeStamp;
    public final MonitorChartListener listener;

    public MonitorChart(String symbol, int timeScale, int requestedPoints, int loadedPoints, double loadedTimeStamp,
            MonitorChartListener listener) {
        this.symbol = symbol;
        this.timeScale = timeScale;
        this.requestedPoints = requestedPoints;
        this.loadedPoints = loadedPoints;
        this.loadedTimeStamp = loadedTimeStamp;
        this.listener = listener;
    }

    public int getRequestedPoints() {
        return requestedPoints;
    }

    public MonitorChartListener getListener() {
        return listener;
    }
}
