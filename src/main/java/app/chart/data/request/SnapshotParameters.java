package app.chart.data.request;

import app.chart.data.key.RequestKey;
import com.veldefen.common.NDChartInstrument;

/**
 * What a snapshot asks the feed for: instrument, time scale and number of bars.
 */
public class SnapshotParameters extends RequestKey {

    private int barCount;

    public SnapshotParameters(NDChartInstrument instrument, int timescale, int barCount) {
        super(instrument, timescale);
        this.barCount = barCount;
    }

    public int getBarCount() {
        return barCount;
    }

    public void setBarCount(int barCount) {
        this.barCount = barCount;
    }

    public String getSymbol() {
        return getInstrument().getSymbol();
    }

    public String getProvider() {
        return getInstrument().getProvider();
    }

    /** Key of this data in the series cache: symbol, provider and time scale. */
    public String getCacheKey() {
        return getSymbol() + "|" + getProvider() + "|" + getTimescale();
    }
}
