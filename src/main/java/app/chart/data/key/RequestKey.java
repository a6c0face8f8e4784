/*
 * Value key for chart data, where equals and hashCode make two separately built keys match when
 * symbol, provider and time scale agree, so they find the same map entry.
 */
package app.chart.data.key;

import com.veldefen.common.NDChartInstrument;

/**
 * Identifies chart data of one instrument at one time scale (seconds).
 */
public class RequestKey {

    private final NDChartInstrument instrument;
    private final int timescale;

    public RequestKey(NDChartInstrument instrument, int timescale) {
        this.instrument = instrument;
        this.timescale = timescale;
    }

    public NDChartInstrument getInstrument() {
        return instrument;
    }

    public int getTimescale() {
        return timescale;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test lets subclasses such as SnapshotParameters compare by these three
        // fields alone, so a different bar count does not make keys unequal.
        if (!(o instanceof RequestKey)) {
            return false;
        }
        RequestKey other = (RequestKey) o;
        return timescale == other.timescale && instrument.getSymbol().equals(other.instrument.getSymbol())
                && String.valueOf(instrument.getProvider()).equals(String.valueOf(other.instrument.getProvider()));
    }

    @Override
    public int hashCode() {
        // Provider is left out of the hash, which stays consistent because keys equal under equals
        // always share symbol and scale.
        return instrument.getSymbol().hashCode() * 31 + timescale;
    }
}
