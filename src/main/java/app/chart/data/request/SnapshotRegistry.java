package app.chart.data.request;

import app.chart.data.key.RequestKey;
import com.veldefen.atas.framework.markets.chart.ChartSnapshotRequest;
import com.veldefen.atas.framework.markets.series.DataSeries;
import com.veldefen.common.NDChartInstrument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Snapshot requests by feed request id and by key, and the clients waiting for each key. Clients
 * asking for a key that is already requested wait for the same answer. Callers synchronize on it.
 */
public class SnapshotRegistry {

    private final Map<Integer, PendingSnapshot> byId = new HashMap<Integer, PendingSnapshot>();
    private final Map<RequestKey, PendingSnapshot> byKey = new HashMap<RequestKey, PendingSnapshot>();
    private final Map<RequestKey, List<ChartSnapshotRequest>> waiting = new HashMap<RequestKey, List<ChartSnapshotRequest>>();
    private final Set<Integer> resetIds = new HashSet<Integer>();
    private final Set<Integer> tracked = new HashSet<Integer>();

    /**
     * Adds a client. Returns the new request to send, or null when one for the same key is
     * already on its way. The cached series of the key seed the request.
     */
    public PendingSnapshot add(ChartSnapshotRequest client, NDChartInstrument instrument, String timescale, SeriesCache cache, boolean reset) {
        SnapshotParameters parameters = new SnapshotParameters(instrument, Integer.parseInt(timescale), client.getBarCount());
        List<ChartSnapshotRequest> clients = waiting.get(parameters);
        if (clients == null) {
            clients = new ArrayList<ChartSnapshotRequest>();
            waiting.put(parameters, clients);
        }
        clients.add(client);
        if (byKey.containsKey(parameters)) {
            return null;
        }
        SeriesBuilder cached = null;
        Map<String, DataSeries> series = cache.get(parameters.getCacheKey());
        if (series != null) {
            cached = new SeriesBuilder();
            if (!cached.appendSeries(series, parameters.getTimescale())) {
                cached = null;
            }
        }
        PendingSnapshot request = new PendingSnapshot(parameters, client, cached, reset);
        byKey.put(parameters, request);
        return request;
    }

    /** A follow-up request with no paging client. */
    public PendingSnapshot create(SnapshotParameters parameters, SeriesBuilder cached) {
        PendingSnapshot request = new PendingSnapshot(parameters, null, cached, false);
        byKey.put(parameters, request);
        return request;
    }

    public void put(int requestId, PendingSnapshot request) {
        byId.put(requestId, request);
        if (request.isReset()) {
            resetIds.add(requestId);
        }
    }

    public PendingSnapshot get(int requestId) {
        return byId.get(requestId);
    }

    /** Forgets the request of the key; its waiting clients stay until takeClients. */
    public void remove(SnapshotParameters parameters) {
        PendingSnapshot request = byKey.remove(parameters);
        Iterator<PendingSnapshot> it = byId.values().iterator();
        while (it.hasNext()) {
            if (it.next() == request) {
                it.remove();
            }
        }
    }

    /** Drops a client that no longer wants its answer. */
    public void cancel(ChartSnapshotRequest client, String timescale) {
        int scale = Integer.parseInt(timescale);
        for (Map.Entry<RequestKey, List<ChartSnapshotRequest>> entry : waiting.entrySet()) {
            if (entry.getKey().getTimescale() == scale) {
                entry.getValue().remove(client);
            }
        }
    }

    public List<ChartSnapshotRequest> takeClients(RequestKey key) {
        List<ChartSnapshotRequest> clients = waiting.remove(key);
        return clients != null ? clients : new ArrayList<ChartSnapshotRequest>();
    }

    /** Removes the request of a failed id and returns the clients that were waiting for it. */
    public List<ChartSnapshotRequest> removeClients(int requestId) {
        PendingSnapshot request = byId.remove(requestId);
        tracked.remove(requestId);
        resetIds.remove(requestId);
        if (request == null) {
            return new ArrayList<ChartSnapshotRequest>();
        }
        byKey.remove(request.getParameters());
        return takeClients(request.getParameters());
    }

    public boolean isReset(int requestId) {
        return resetIds.contains(requestId);
    }

    public void clearReset(int requestId) {
        resetIds.remove(requestId);
    }

    /** Records an id sent by the manager itself rather than for a client. */
    public void track(Integer requestId) {
        tracked.add(requestId);
    }

    public boolean isTracked(int requestId) {
        return tracked.contains(requestId);
    }
}
