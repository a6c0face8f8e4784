package app.chart.data.request;

import app.chart.data.key.RequestKey;
import com.veldefen.atas.framework.markets.chart.ChartMonitorRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The clients sharing one feed monitor of an instrument. Callers synchronize on it.
 */
public class MonitorSubscription {

    private final RequestKey key;
    private final List<ChartMonitorRequest> listeners = new ArrayList<ChartMonitorRequest>();

    public MonitorSubscription(RequestKey key) {
        this.key = key;
    }

    public RequestKey getKey() {
        return key;
    }

    /** Returns the number of listeners afterwards. */
    public int addListener(ChartMonitorRequest listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return listeners.size();
    }

    /** Returns the number of listeners left. */
    public int removeListener(ChartMonitorRequest listener) {
        listeners.remove(listener);
        return listeners.size();
    }

    public int size() {
        return listeners.size();
    }

    public ChartMonitorRequest get(int index) {
        return listeners.get(index);
    }
}
