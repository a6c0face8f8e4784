package com.veldefen.atas.framework.markets.series;

/**
 * A loaded column of chart data in time order, oldest first.
 */
public class DataSeries {

    private final double[] values;

    public DataSeries(double[] values) {
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public double get(int index) {
        return values[index];
    }

    /** The oldest value, NaN when empty. */
    public double getFirstValue() {
        return values.length == 0 ? Double.NaN : values[0];
    }
}
