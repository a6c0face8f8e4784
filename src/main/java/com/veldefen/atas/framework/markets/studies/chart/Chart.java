/*
 * Keeps the bars as seven parallel MutableSeries taken from the ChartData's SeriesFactory: time
 * stamps, the five price columns, and open interest. rebuildContent and updateContent store their
 * arguments in pendingContent or pendingUpdate and then call the inherited rebuild or update. The
 * rebuildData and updateData overrides read that pending field, set it to null, and return early
 * when nothing is pending. Only the five price columns are registered in outputSeriesByCode as
 * outputs; time stamps and open interest are not.
 */
package com.veldefen.atas.framework.markets.studies.chart;

import com.veldefen.atas.framework.markets.StudyData;
import com.veldefen.atas.framework.markets.exceptions.DataRebuildException;
import com.veldefen.atas.framework.markets.series.MutableSeries;
import com.veldefen.atas.framework.markets.series.Series;
import com.veldefen.atas.framework.markets.series.SeriesFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The bars of a ChartData as a study: time stamps (epoch seconds) and the price columns. Content
 * comes from rebuildContent (a full monitor answer) and updateContent (one aggregated tick).
 */
public class Chart extends StudyData<ChartSettings> {

    public final MutableSeries timeStamps;
    public final MutableSeries opens;
    public final MutableSeries highs;
    public final MutableSeries lows;
    public final MutableSeries closes;
    public final MutableSeries volumes;
    public final MutableSeries openInterest;

    /**
     * Holds the arguments between the public call and the rebuild or update step that applies
     * them. Each is read once and then nulled, and release drops any that are still unapplied.
     */
    private double[][] pendingContent;
    private double[] pendingUpdate;

    public Chart(ChartSettings settings) {
        super(settings);
        SeriesFactory factory = settings.getChartData().getSeriesFactory();
        ChartProperty property = ChartProperty.getInstance();
        // Created without a property, so it stays out of the output loop below, as does
        // openInterest.
        timeStamps = factory.createSeries(this, null);
        opens = factory.createSeries(this, property.getOutputSeriesProperty("opens"));
        highs = factory.createSeries(this, property.getOutputSeriesProperty("highs"));
        lows = factory.createSeries(this, property.getOutputSeriesProperty("lows"));
        closes = factory.createSeries(this, property.getOutputSeriesProperty("closes"));
        volumes = factory.createSeries(this, property.getOutputSeriesProperty("volumes"));
        openInterest = factory.createSeries(this, null);
        // Only the series created with a property are listed, because the loop reads
        // getProperty().getCode() to build the key.
        for (MutableSeries series : new MutableSeries[]{opens, highs, lows, closes, volumes}) {
            outputSeriesByCode.put(series.getProperty().getCode(), series);
        }
    }

    public Series getOpens() {
        return opens;
    }

    public Series getHighs() {
        return highs;
    }

    public Series getLows() {
        return lows;
    }

    public Series getCloses() {
        return closes;
    }

    public Series getVolumes() {
        return volumes;
    }

    @Override
    public Series getTimeStamps() {
        return timeStamps;
    }

    /** Copies of the outputs and of the times (key "times"); the caller holds the chart data lock. */
    public Map<String, Series> getContentCopy() {
        Map<String, Series> copy = new HashMap<String, Series>();
        for (Map.Entry<String, MutableSeries> entry : outputSeriesByCode.entrySet()) {
            copy.put(entry.getKey(), entry.getValue().clone());
        }
        copy.put("times", timeStamps.clone());
        return copy;
    }

    /** Replaces all bars with the given columns (oldest first) and rebuilds the dependent studies. */
    public void rebuildContent(double[] times, double[] opens, double[] highs, double[] lows, double[] closes,
            double[] volumes, double[] openInterest) {
        // Column order must match all(): index 0 is times and index 6 is open interest, since
        // rebuildData pairs content[s] with all[s].
        pendingContent = new double[][]{times, opens, highs, lows, closes, volumes, openInterest};
        rebuild();
    }

    /** Applies one update; valid appends a new bar, otherwise the newest bar is changed. */
    public void updateContent(double open, double high, double low, double close, double volume, double extraOne,
            double extraTwo, boolean valid) {
        pendingUpdate = new double[]{open, high, low, close, volume, extraOne, extraTwo};
        update(valid);
    }

    public void clearContent() {
        clear();
    }

    @Override
    public void clearData() {
        // Empties all seven columns, time stamps and open interest included.
        for (MutableSeries series : all()) {
            series.clear();
        }
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is judged by the time stamps alone.
        return timeStamps.isEmpty();
    }

    @Override
    public void rebuildData() {
        double[][] content = pendingContent;
        if (content == null) {
            return;
        }
        // Cleared before the work starts, so a second rebuild with no new content changes nothing.
        pendingContent = null;
        clearData();
        MutableSeries[] all = all();
        // The times column sets the bar count. A shorter column is padded with NaN and a longer
        // one is cut: with 3 times and an empty openInterest array, openInterest gets three NaN
        // values.
        int count = content[0].length;
        for (int i = 0; i < count; i++) {
            for (int s = 0; s < all.length; s++) {
                all[s].add(i < content[s].length ? content[s][i] : Double.NaN);
            }
        }
    }

    @Override
    public void updateData(boolean increased) {
        double[] u = pendingUpdate;
        if (u == null) {
            return;
        }
        pendingUpdate = null;
        MutableSeries[] all = all();
        if (increased) {
            // The new bar's time is extraTwo when given, otherwise the last time plus the time
            // scale, e.g. last 9900 with scale 60 gives 9960.
            double time = !Double.isNaN(u[6]) ? u[6] : timeStamps.getLast() + getChartData().getTimeScale();
            timeStamps.add(time);
            // Update slot s-1 fills column s: open goes to opens and so on up to extraOne, which
            // goes to openInterest. A missing volume on a new bar is stored as 0, while other
            // missing values stay NaN.
            for (int s = 1; s < all.length; s++) {
                all[s].add(Double.isNaN(u[s - 1]) && s == 5 ? 0 : u[s - 1]);
            }
        } else {
            // Changing the newest bar needs one to exist, so an empty chart throws instead.
            if (timeStamps.isEmpty()) {
                throw new DataRebuildException("No bar to update");
            }
            for (int s = 1; s < all.length; s++) {
                // A NaN field leaves that column's newest value as it was, so a tick can change
                // only the close. Time stamps are not touched on this path.
                if (!Double.isNaN(u[s - 1])) {
                    all[s].replaceLast(u[s - 1]);
                }
            }
        }
    }

    @Override
    public void release() {
        // Drops only the arguments that have not been applied yet; the series keep their bars.
        pendingContent = null;
        pendingUpdate = null;
    }

    /**
     * The fixed column order shared by rebuildData and updateData; a new array is built on each
     * call.
     */
    private MutableSeries[] all() {
        return new MutableSeries[]{timeStamps, opens, highs, lows, closes, volumes, openInterest};
    }
}
