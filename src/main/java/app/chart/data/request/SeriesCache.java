/*
 * Keeps snapshot results as named columns per cache key under its own lock, and a later put for
 * the same key replaces the older entry.
 */
package app.chart.data.request;

import com.veldefen.atas.framework.markets.series.DataSeries;

import java.util.HashMap;
import java.util.Map;

/**
 * Chart series already loaded, by cache key (see SnapshotParameters.getCacheKey).
 */
public class SeriesCache {

    private final Map<String, Map<String, DataSeries>> entries = new HashMap<String, Map<String, DataSeries>>();

    public synchronized void put(String cacheKey, SnapshotResult result) {
        // These column names match the ones read by SeriesBuilder.appendSeries and the empty
        // fallback of ChartDataSource.loadSeries.
        Map<String, DataSeries> series = new HashMap<String, DataSeries>();
        series.put("times", new DataSeries(result.getTimes()));
        series.put("opens", new DataSeries(result.getOpens()));
        series.put("highs", new DataSeries(result.getHighs()));
        series.put("lows", new DataSeries(result.getLows()));
        series.put("closes", new DataSeries(result.getCloses()));
        series.put("volumes", new DataSeries(result.getVolumes()));
        entries.put(cacheKey, series);
    }

    /** The cached series, or null when none are held for the key. */
    public synchronized Map<String, DataSeries> get(String cacheKey) {
        Map<String, DataSeries> series = entries.get(cacheKey);
        // Only the outer map is copied, so callers can add or remove columns freely while the
        // DataSeries objects stay shared with the cache.
        return series == null ? null : new HashMap<String, DataSeries>(series);
    }
}
