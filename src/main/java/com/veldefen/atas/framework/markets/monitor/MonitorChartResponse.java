package com.veldefen.atas.framework.markets.monitor;

import java.util.HashMap;
import java.util.Map;

/**
 * A monitor's full answer: one column of values per field code (100 times, 101 opens, 102 highs,
 * 103 lows, 104 closes, 105 volumes, 106 open interest), oldest first.
 */
public class MonitorChartResponse {

    public static final short TIMES = 100;

    private final long timestamp;
    private final Map<Short, double[]> values = new HashMap<Short, double[]>();

    public MonitorChartResponse(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void putValues(short code, double[] column) {
        values.put(code, column);
    }

    /** An empty column for a code the response does not hold. */
    public double[] getValues(short code) {
        double[] column = values.get(code);
        return column != null ? column : new double[0];
    }
}
