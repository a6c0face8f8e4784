/*
 * Holds six parallel columns of bars, where the same index in each array describes one bar.
 */
package app.chart.data.request;

/**
 * Bars delivered to a snapshot client, oldest first; times in epoch seconds.
 */
public class SnapshotResult {

    private final double[] times;
    private final double[] opens;
    private final double[] highs;
    private final double[] lows;
    private final double[] closes;
    private final double[] volumes;

    /**
     * The arrays are kept as passed, without copying. SeriesBuilder.build passes arrays of equal
     * length, with one entry per held bar.
     */
    public SnapshotResult(double[] times, double[] opens, double[] highs, double[] lows, double[] closes, double[] volumes) {
        this.times = times;
        this.opens = opens;
        this.highs = highs;
        this.lows = lows;
        this.closes = closes;
        this.volumes = volumes;
    }

    /**
     * The getters return the held arrays themselves rather than copies.
     */
    public double[] getTimes() {
        return times;
    }

    public double[] getOpens() {
        return opens;
    }

    public double[] getHighs() {
        return highs;
    }

    public double[] getLows() {
        return lows;
    }

    public double[] getCloses() {
        return closes;
    }

    public double[] getVolumes() {
        return volumes;
    }
}
