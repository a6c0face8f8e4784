package app.chart.data.update.event;

import app.chart.data.key.RequestKey;

/**
 * A change of the chart data of one key.
 */
public class UpdateEvent {

    private final RequestKey key;

    public UpdateEvent(RequestKey key) {
        this.key = key;
    }

    public RequestKey getKey() {
        return key;
    }
}
