package app.chart.data.request;

import com.veldefen.atas.framework.markets.series.DataSeries;
import com.veldefen.common.NDChartSnapshotResponse;

import java.util.Map;
import java.util.TreeMap;

/**
 * Merges bars from feed answers, earlier results and cached series into one time-ordered set.
 * Times are aligned to the time scale; a later bar for the same time replaces the earlier one.
 */
public class SeriesBuilder {

    public static final String[] COLUMNS = {"opens", "highs", "lows", "closes", "volumes"};

    private final TreeMap<Double, double[]> bars = new TreeMap<Double, double[]>();
    private Double lastTime;

    /**
     * Adds the bars of a feed answer. False when the answer is missing or its columns differ in
     * length, or when nothing is held afterwards. Bars newer than limitTime are skipped when it is
     * set; with keepExisting, times already held are not replaced.
     */
    public boolean appendResponse(NDChartSnapshotResponse response, int timescale, Double limitTime, boolean keepExisting) {
        if (response == null) {
            return false;
        }
        double[] times = response.getTimeStamps();
        double[][] columns = {response.getOpens(), response.getHighs(), response.getLows(), response.getCloses(), response.getVolumes()};
        for (double[] column : columns) {
            if (times == null || column == null || column.length != times.length) {
                return false;
            }
        }
        double oldest = Double.MAX_VALUE;
        for (int i = 0; i < times.length; i++) {
            if (limitTime != null && times[i] > limitTime) {
                continue;
            }
            double time = align(times[i], timescale);
            oldest = Math.min(oldest, time);
            if (!keepExisting || !bars.containsKey(time)) {
                bars.put(time, new double[]{columns[0][i], columns[1][i], columns[2][i], columns[3][i], columns[4][i]});
            }
        }
        if (oldest != Double.MAX_VALUE) {
            lastTime = oldest;
        }
        return !bars.isEmpty();
    }

    /** Adds the bars of another builder; a null builder adds nothing. */
    public boolean appendData(SeriesBuilder other, int timescale) {
        if (other != null) {
            for (Map.Entry<Double, double[]> entry : other.bars.entrySet()) {
                bars.put(align(entry.getKey(), timescale), entry.getValue().clone());
            }
        }
        return true;
    }

    /** Adds cached series ("times" plus COLUMNS); false when a column is missing or of another length. */
    public boolean appendSeries(Map<String, DataSeries> series, int timescale) {
        DataSeries times = series.get("times");
        if (times == null) {
            return false;
        }
        for (String name : COLUMNS) {
            DataSeries column = series.get(name);
            if (column == null || column.size() != times.size()) {
                return false;
            }
        }
        for (int i = 0; i < times.size(); i++) {
            double[] bar = new double[COLUMNS.length];
            for (int c = 0; c < COLUMNS.length; c++) {
                bar[c] = series.get(COLUMNS[c]).get(i);
            }
            double time = align(times.get(i), timescale);
            if (!bars.containsKey(time)) {
                bars.put(time, bar);
            }
        }
        return true;
    }

    public int size() {
        return bars.size();
    }

    /** Oldest time held, null when empty. */
    public Double getFirstTime() {
        return bars.isEmpty() ? null : bars.firstKey();
    }

    /**
     * Where paging back continues from: the oldest time of the last feed answer added, else the
     * oldest time held; null when empty.
     */
    public Double getLastTime() {
        return lastTime != null ? lastTime : getFirstTime();
    }

    public SnapshotResult build() {
        int n = bars.size();
        double[][] out = new double[COLUMNS.length + 1][n];
        int i = 0;
        for (Map.Entry<Double, double[]> entry : bars.entrySet()) {
            out[0][i] = entry.getKey();
            for (int c = 0; c < COLUMNS.length; c++) {
                out[c + 1][i] = entry.getValue()[c];
            }
            i++;
        }
        return new SnapshotResult(out[0], out[1], out[2], out[3], out[4], out[5]);
    }

    private static double align(double time, int timescale) {
        return timescale > 0 ? time - time % timescale : time;
    }
}
