package app.chart.data.request;

import com.veldefen.atas.framework.markets.chart.ChartSnapshotRequest;

/**
 * A snapshot sent to the feed. The client that started it pages through one more request after
 * the first answer; from the second answer on, getClient is null and the result is delivered.
 */
public class PendingSnapshot {

    private final SnapshotParameters parameters;
    private final SeriesBuilder cachedData;
    private final SeriesBuilder receivedData = new SeriesBuilder();
    private final boolean reset;
    private ChartSnapshotRequest client;
    private boolean answered;

    public PendingSnapshot(SnapshotParameters parameters, ChartSnapshotRequest client, SeriesBuilder cachedData, boolean reset) {
        this.parameters = parameters;
        this.client = client;
        this.cachedData = cachedData;
        this.reset = reset;
    }

    public SnapshotParameters getParameters() {
        return parameters;
    }

    /** Bars taken from the cache when the request was made, or null. */
    public SeriesBuilder getCachedData() {
        return cachedData;
    }

    public SeriesBuilder getReceivedData() {
        return receivedData;
    }

    public boolean isReset() {
        return reset;
    }

    public void markAnswered() {
        if (answered) {
            client = null;
        }
        answered = true;
    }

    public ChartSnapshotRequest getClient() {
        return client;
    }
}
