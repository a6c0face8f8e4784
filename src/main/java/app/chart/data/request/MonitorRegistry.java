/*
 * Tracks feed monitors in two maps: obtain and find look a subscription up by instrument, while
 * put, get and remove work by the id the feed assigned. obtain creates the instrument entry, put
 * links it to an id, and remove clears both. Callers hold its lock across these calls.
 */
package app.chart.data.request;

import app.chart.data.key.RequestKey;
import app.chart.data.util.collection.IndexedEntry;
import com.veldefen.common.NDChartInstrument;

import java.util.HashMap;
import java.util.Map;

/**
 * Monitor subscriptions by instrument and by the feed's monitor id. Callers synchronize on it.
 */
public class MonitorRegistry {

    private final Map<RequestKey, MonitorSubscription> byInstrument = new HashMap<RequestKey, MonitorSubscription>();
    private final Map<Integer, MonitorSubscription> byId = new HashMap<Integer, MonitorSubscription>();

    /** The subscription of the instrument, created when there is none. */
    public MonitorSubscription obtain(NDChartInstrument instrument) {
        // Time scale 0 gives one key per instrument, since keys match on symbol, provider and
        // scale.
        RequestKey key = new RequestKey(instrument, 0);
        MonitorSubscription subscription = byInstrument.get(key);
        if (subscription == null) {
            subscription = new MonitorSubscription(key);
            byInstrument.put(key, subscription);
        }
        return subscription;
    }

    /** The running subscription of the instrument with its monitor id, or null. */
    public IndexedEntry<MonitorSubscription> find(NDChartInstrument instrument) {
        // Subscriptions are matched by identity only, so one that was obtained but not yet put
        // under an id makes find return null.
        MonitorSubscription subscription = byInstrument.get(new RequestKey(instrument, 0));
        for (Map.Entry<Integer, MonitorSubscription> entry : byId.entrySet()) {
            if (entry.getValue() == subscription) {
                return new IndexedEntry<MonitorSubscription>(entry.getKey(), subscription);
            }
        }
        return null;
    }

    public void put(int requestId, MonitorSubscription subscription) {
        byId.put(requestId, subscription);
    }

    public MonitorSubscription get(int requestId) {
        return byId.get(requestId);
    }

    public MonitorSubscription remove(int requestId) {
        MonitorSubscription subscription = byId.remove(requestId);
        if (subscription != null) {
            // The instrument entry is dropped as well, so the next obtain for that instrument
            // creates a fresh subscription.
            byInstrument.remove(subscription.getKey());
        }
        return subscription;
    }
}
