/*
 * Pairs the series cache with the dispatcher that runs client callbacks. loadSeries reads cached
 * bars under a snapshot's cache key and never returns null, falling back to empty columns when
 * nothing is cached.
 */
package app.chart.data.request;

import app.chart.data.util.dispatch.Dispatcher;
import com.veldefen.atas.framework.markets.exceptions.MarketDataException;
import com.veldefen.atas.framework.markets.series.DataSeries;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the chart's data lives: the series cache, and the dispatcher that runs client callbacks.
 */
public class ChartDataSource {

    private final SeriesCache seriesCache;
    private final Dispatcher dispatcher;

    public ChartDataSource(SeriesCache seriesCache, Dispatcher dispatcher) {
        this.seriesCache = seriesCache;
        this.dispatcher = dispatcher;
    }

    public SeriesCache getSeriesCache() {
        return seriesCache;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /** The cached series of the parameters, or empty columns when none are cached. */
    public Map<String, DataSeries> loadSeries(SnapshotParameters parameters) throws MarketDataException {
        // A time scale of zero or below fails with MarketDataException before the cache is
        // consulted.
        if (parameters.getTimescale() <= 0) {
            throw new MarketDataException("Invalid time scale: " + parameters.getTimescale());
        }
        // The cache hands back a copy of its outer map, so callers may add or remove entries here
        // without altering the cache.
        Map<String, DataSeries> series = seriesCache.get(parameters.getCacheKey());
        // The fallback holds "times" plus every name in SeriesBuilder.COLUMNS, all empty, so
        // SeriesBuilder.appendSeries finds equal lengths (zero) and adds no bars.
        if (series == null) {
            series = new HashMap<String, DataSeries>();
            series.put("times", new DataSeries(new double[0]));
            for (String name : SeriesBuilder.COLUMNS) {
                series.put(name, new DataSeries(new double[0]));
            }
        }
        return series;
    }
}
