package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.studies.chart.Chart;

import java.util.TimeZone;

/**
 * Merges a tick into the chart's newest bar, or starts a new bar when the current time has left
 * that bar's period. A new bar is marked valid and carries its start time in extraTwo.
 */
public class BarAggregator {

    private final Chart chart;

    public BarAggregator(Chart chart) {
        this.chart = chart;
    }

    public boolean aggregate(TimeZone session, double open, double high, double low, double close, ChartData.ChartUpdate update) {
        if (Double.isNaN(close)) {
            return false;
        }
        int timeScale = chart.getSettings().getChartData().getTimeScale();
        long nowMillis = System.currentTimeMillis();
        long offset = session == null ? 0 : session.getOffset(nowMillis) / 1000;
        long local = nowMillis / 1000 + offset;
        double barStart = timeScale > 0 ? local - local % timeScale - offset : nowMillis / 1000;
        double lastTime = chart.getTimeStamps().getLast();
        if (Double.isNaN(lastTime) || barStart > lastTime) {
            update.open = Double.isNaN(open) ? close : open;
            update.high = Double.isNaN(high) ? close : high;
            update.low = Double.isNaN(low) ? close : low;
            update.close = close;
            update.extraTwo = barStart;
            update.valid = true;
        } else {
            double lastHigh = chart.getHighs().getLast();
            double lastLow = chart.getLows().getLast();
            update.open = chart.getOpens().getLast();
            update.high = Double.isNaN(high) ? Math.max(lastHigh, close) : Math.max(lastHigh, high);
            update.low = Double.isNaN(low) ? Math.min(lastLow, close) : Math.min(lastLow, low);
            update.close = close;
            update.valid = false;
        }
        return true;
    }
}
