/*
 * Tracks chart monitor subscriptions and snapshot requests against a feed that subclasses reach
 * through three abstract methods, and turns feed answers into listener callbacks. Monitors are
 * shared per instrument: the first listener starts one feed monitor, the last one to leave stops
 * it, and each update fans out to every listener. Snapshot requests are kept in a registry by feed
 * request id. A response either completes the series and is delivered, or triggers a follow-up
 * request for the missing bars. Registry state is guarded by locking the registry objects, and
 * every listener call is wrapped in a task posted to the data source's dispatcher.
 */
package app.chart.feed;

import app.chart.data.key.RequestKey;
import app.chart.data.request.CallbackTask;
import app.chart.data.request.ChartDataSource;
import app.chart.data.request.MonitorRegistry;
import app.chart.data.request.MonitorSubscription;
import app.chart.data.request.MonitorUpdate;
import app.chart.data.request.PendingSnapshot;
import app.chart.data.request.SeriesBuilder;
import app.chart.data.request.SeriesCache;
import app.chart.data.request.SnapshotParameters;
import app.chart.data.request.SnapshotRegistry;
import app.chart.data.request.SnapshotResult;
import app.chart.data.update.event.UpdateEvent;
import app.chart.data.util.collection.IndexedEntry;
import app.chart.data.util.dispatch.DispatchTask;

import com.veldefen.atas.framework.markets.chart.ChartMonitorRequest;
import com.veldefen.atas.framework.markets.chart.ChartSnapshotRequest;
import com.veldefen.atas.framework.markets.chart.ChartUpdate;
import com.veldefen.atas.framework.markets.exceptions.MarketDataException;
import com.veldefen.atas.framework.markets.series.DataSeries;
import com.veldefen.common.NDChartField;
import com.veldefen.common.NDChartInstrument;
import com.veldefen.common.NDChartMonitorFirstUpdateResponse;
import com.veldefen.common.NDChartMonitorUpdateResponse;
import com.veldefen.common.NDChartSnapshotResponse;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChartSubscriptionManager {

    /**
     * Maps feed request ids and instruments to shared monitor subscriptions. It is only touched
     * while synchronized on this object, and a subscription's own lock is only taken after this
     * one, never before.
     */
    public final MonitorRegistry subscriptions;
    /**
     * Pending snapshot requests by feed request id; every access in this class is synchronized on
     * this object.
     */
    public final SnapshotRegistry requests;
    public final ChartDataSource dataSource;

    /**
     * Keyed by snapshot cache key. The shown code only ever stores FALSE, after a response that is
     * shorter than the requested bar count or has 1000 or more points.
     */
    public final HashMap<String, Boolean> limitReached;
    /**
     * When false, resubscribe adds no listener and starts no monitor; unsubscribe and the dispatch
     * methods still run.
     */
    public final boolean enabled;

    public ChartSubscriptionManager(ChartDataSource dataSource, boolean enableMonitors) {
        this.dataSource = dataSource;
        this.enabled = enableMonitors;
        this.requests = new SnapshotRegistry();
        this.subscriptions = new MonitorRegistry();
        this.limitReached = new HashMap<>();
    }

    /**
     * Removes the listener from the instrument's subscription. When none remain, it drops the
     * subscription and stops its feed monitor while still holding the registry lock, so a
     * concurrent resubscribe cannot join a subscription that is being torn down.
     */
    public final void unsubscribe(ChartMonitorRequest callback, NDChartInstrument instrument, String timescale) {
        int requestId;

        synchronized (subscriptions) {
            IndexedEntry<MonitorSubscription> entry = subscriptions.find(instrument);
            if (entry == null) {
                return;
            }

            MonitorSubscription subscription = entry.getValue();
            requestId = entry.getKey();

            boolean isEmpty;
            synchronized (subscription) {
                // removeListener's result is the number of listeners left; zero means this was the
                // last one.
                isEmpty = subscription.removeListener(callback) == 0;
            }

            if (isEmpty) {
                subscriptions.remove(requestId);
                stopMonitor(requestId);
            }
        }
    }

    public final void resubscribe(ChartMonitorRequest callback, NDChartInstrument instrument, String timescale) {
        if (!enabled) {
            return;
        }

        synchronized (subscriptions) {
            // obtain yields the instrument's existing subscription or one made for it, so
            // listeners of the same instrument share one object.
            MonitorSubscription subscription = subscriptions.obtain(instrument);

            boolean needsUpdate;
            synchronized (subscription) {
                // Only the first listener starts a feed monitor. Later listeners, and a listener
                // added again, share the running one and return here.
                needsUpdate = subscription.size() == 0;
                subscription.addListener(callback);
            }

            if (!needsUpdate) {
                return;
            }

            int requestCount = 0;
            int requestId = requestMonitorChart(
                    callback.getSymbol(),
                    instrument.getProvider(),
                    requestCount,
                    instrument.getField()
            );

            // The subscription is filed under the id only after the feed returns it; monitor
            // callbacks for that id find it here.
            subscriptions.put(requestId, subscription);
        }
    }

    /**
     * Looks the subscription up under the registry lock, then releases that lock before taking the
     * subscription's lock, so the fan-out does not hold up registry changes. An unknown id, such
     * as one already unsubscribed or reported unavailable, is ignored.
     */
    public final void dispatchFirstUpdate(int requestId, NDChartMonitorFirstUpdateResponse result) {
        MonitorSubscription subscription;

        synchronized (subscriptions) {
            subscription = subscriptions.get(requestId);
        }

        if (subscription == null) {
            return;
        }

        synchronized (subscription) {
            int count = subscription.size();

            long timeStamp = System.currentTimeMillis();
            for (int i = 0; i < count; i++) {
                final ChartMonitorRequest callback = subscription.get(i);

                // Each listener gets its own MonitorUpdate wrapping the same feed response and the
                // subscription key.
                MonitorUpdate command = new MonitorUpdate(result, subscription.getKey());
                CallbackTask<ChartMonitorRequest, ChartUpdate> task = new CallbackTask<ChartMonitorRequest, ChartUpdate>(callback, command) {
                    @Override
                    public void deliver(ChartMonitorRequest callback, ChartUpdate command) {
                        callback.getListener().onUpdate(callback, command);
                    }
                };

                // The listener is not called here; the task is handed to the data source's
                // dispatcher.
                postTask(task);
            }
        }
    }

    /**
     * Same lookup and fan-out as dispatchFirstUpdate, for the later updates of a running monitor.
     */
    public final void dispatchUpdate(int requestId, NDChartMonitorUpdateResponse result) {
        MonitorSubscription subscription;

        synchronized (subscriptions) {
            subscription = subscriptions.get(requestId);
        }

        if (subscription == null) {
            return;
        }

        synchronized (subscription) {
            int count = subscription.size();

            long timeStamp = System.currentTimeMillis();
            for (int i = 0; i < count; i++) {
                final ChartMonitorRequest callback = subscription.get(i);

                MonitorUpdate command = new MonitorUpdate(result, subscription.getKey());
                CallbackTask<ChartMonitorRequest, ChartUpdate> task = new CallbackTask<ChartMonitorRequest, ChartUpdate>(callback, command) {
                    @Override
                    public void deliver(ChartMonitorRequest callback, ChartUpdate command) {
                        callback.getListener().onUpdate(callback, command);
                    }
                };

                postTask(task);
            }
        }
    }

    /**
     * Cancellation is matched in the snapshot registry by client and timescale.
     */
    public final void cancelRequest(ChartSnapshotRequest callback, NDChartInstrument instrument, String timescale) {
        synchronized (requests) {
            requests.cancel(callback, timescale);
        }
    }

    /**
     * Registers the client's request together with the data source's series cache. A feed request
     * is sent only when the registry returns a pending snapshot; it asks for the parameters' bar
     * count, ending at the client's end time.
     */
    public final void submitRequest(
            ChartSnapshotRequest callback,
            NDChartInstrument instrument,
            String timescale
    ) {
        SeriesCache seriesCache = dataSource.getSeriesCache();

        PendingSnapshot request;
        synchronized (requests) {
            request = requests.add(callback, instrument, timescale, seriesCache, false);
        }

        if (request != null) {
            SnapshotParameters key = request.getParameters();
            // A NaN end time becomes the current time in epoch seconds, through toTimestamp.
            int endTime = toTimestamp(callback.getEndTime());

            registerRequest(request, key.getBarCount(), endTime);
        }
    }

    /**
     * Detaches the clients waiting on the given feed id and posts the same error to each; with no
     * clients the loop does nothing.
     */
    public final void notifyUnavailableSnapshots(int requestId) {
        List<ChartSnapshotRequest> clients;
        synchronized (requests) {
            clients = requests.removeClients(requestId);
        }

        for (int i = 0; i < clients.size(); i++) {
            final ChartSnapshotRequest client = clients.get(i);

            CallbackTask<ChartSnapshotRequest, SnapshotResult> task =
                    new CallbackTask<ChartSnapshotRequest, SnapshotResult>(client, null) {
                        @Override
                        public void deliver(ChartSnapshotRequest client, SnapshotResult result) {
                            client.getListener().onError(client, "No available request id.");
                        }
                    };
            postTask(task);
        }
    }

    public final void notifyUnavailableMonitors(int requestId) {
        MonitorSubscription subscription;

        synchronized (subscriptions) {
            // The subscription is removed here, so a later listener starts a new feed monitor. Its
            // current listeners receive the error.
            subscription = subscriptions.get(requestId);
            if (subscription != null) {
                subscriptions.remove(requestId);
            }
        }

        if (subscription == null) {
            return;
        }

        synchronized (subscription) {
            int count = subscription.size();

            for (int i = 0; i < count; i++) {
                final ChartMonitorRequest callback = subscription.get(i);

                CallbackTask<ChartMonitorRequest, MonitorUpdate> task =
                        new CallbackTask<ChartMonitorRequest, MonitorUpdate>(callback, null) {
                            @Override
                            public void deliver(ChartMonitorRequest callback, MonitorUpdate command) {
                                callback.getListener().onError(callback, "No available request id.");
                            }
                        };
                postTask(task);
            }
        }
    }

    /**
     * The stored request selects one of three outcomes. With no client attached, the response is
     * merged with cached, received and loaded data and is either delivered or followed by another
     * request. With a client whose received data accepts the response, a follow-up request fetches
     * the remaining bars. Otherwise the request is dropped and a new one is scheduled from loaded
     * data.
     */
    public final void handleSnapshotResponse(int requestId, NDChartSnapshotResponse result) {
        long timeStamp = System.currentTimeMillis();

        PendingSnapshot request;
        SeriesBuilder clientParams;
        SnapshotParameters serverParams;
        SeriesBuilder serverResult;
        ChartSnapshotRequest client;

        synchronized (requests) {
            request = requests.get(requestId);
            if (request == null) {
                return;
            }

            clientParams = request.getCachedData();
            serverParams = request.getParameters();
            serverResult = request.getReceivedData();

            // The request is marked answered and its parts are copied while locked, so the rest of
            // the method works on local references.
            request.markAnswered();
            client = request.getClient();
        }

        // scheduleRequest creates its pending snapshots with a null client, so their responses
        // take this branch.
        if (client == null) {
            synchronized (requests) {
                requests.remove(serverParams);
            }

            Map<String, DataSeries> serverData;
            // Loading from the data source runs under the dispatcher's lock, not the registry's.
            synchronized (getLock()) {
                serverData = fetchData(serverParams);
            }

            if (serverData != null) {
                SnapshotResult entry;
                // The chained && stops at the first step that fails and leaves entry null; all
                // four steps must succeed, starting from the cached data.
                if (clientParams != null
                        && clientParams.appendResponse(result, serverParams.getTimescale(), null, false)
                        && clientParams.appendData(serverResult, serverParams.getTimescale())
                        && clientParams.appendSeries(serverData, serverParams.getTimescale())) {
                    entry = clientParams.build();
                } else {
                    entry = null;
                }

                boolean reset;
                synchronized (requests) {
                    reset = requests.isReset(requestId);
                }

                // A reset on this id discards cached, received and loaded data and keeps only the
                // new response; the flag is then cleared, so it applies to one response.
                if (reset) {
                    // Build from this response alone
                    SeriesBuilder builder = new SeriesBuilder();
                    if (builder.appendResponse(result, serverParams.getTimescale(), null, false)) {
                        entry = builder.build();
                    }
                    synchronized (requests) {
                        requests.clearReset(requestId);
                    }
                } else if (entry == null) {
                    SeriesBuilder builder = new SeriesBuilder();
                    if (builder.appendResponse(result, serverParams.getTimescale(), null, false)
                            && builder.appendData(serverResult, serverParams.getTimescale())
                            && builder.appendSeries(serverData, serverParams.getTimescale())) {
                        entry = builder.build();
                    }
                }

                // No usable series was built, so more bars are requested and the new id is tracked
                // in the registry.
                if (entry == null) {
                    int nextRequestId = scheduleRequest(serverParams, serverData);
                    synchronized (requests) {
                        requests.track(Integer.valueOf(nextRequestId));
                    }
                } else {
                    // Example: with a bar count of 500, a response of 320 points or one of 1000
                    // points stores FALSE for the cache key, while exactly 500 points stores
                    // nothing.
                    if (result.getTimeStamps().length < serverParams.getBarCount()
                            || result.getTimeStamps().length >= 1000) {
                        limitReached.put(serverParams.getCacheKey(), Boolean.FALSE);
                    }
                    dispatchResult(serverParams, entry);
                }
            } else {
                notifySnapshotError(serverParams);
            }
        } else if (serverResult.appendResponse(result, serverParams.getTimescale(), null, false)) {
            // Example: a bar count of 500, an offset of 100 and 150 bars received ask for 250
            // more, ending at the last received time, and the stored bar count becomes 400.
            int requestedCount = client.getBarCount() - client.getOffset() - serverResult.size();
            int lastReceivedTime = serverResult.getLastTime().intValue();
            serverParams.setBarCount(client.getBarCount() - client.getOffset());

            registerRequest(request, requestedCount, lastReceivedTime);
        } else {
            synchronized (requests) {
                requests.remove(serverParams);
            }

            Map<String, DataSeries> serverData;
            synchronized (getLock()) {
                serverData = fetchData(serverParams);
            }

            if (serverData != null) {
                scheduleRequest(serverParams, serverData);
            } else {
                notifySnapshotError(serverParams);
            }
        }
    }

    // Does nothing by default; subclasses may override.
    public void handleEvent(UpdateEvent event) {

    }

    /**
     * Collects the clients waiting on the key under the registry lock and posts the same result
     * object to each of them.
     */
    public final void dispatchResult(RequestKey key, SnapshotResult result) {
        List<ChartSnapshotRequest> clients;
        synchronized (requests) {
            clients = requests.takeClients(key);
        }

        final SnapshotResult value = result;
        for (int i = 0; i < clients.size(); i++) {
            final ChartSnapshotRequest client = clients.get(i);

            CallbackTask<ChartSnapshotRequest, SnapshotResult> task =
                    new CallbackTask<ChartSnapshotRequest, SnapshotResult>(client, value) {
                        @Override
                        public void deliver(ChartSnapshotRequest client, SnapshotResult result) {
                            client.getListener().onResult(client, result);
                        }
                    };
            postTask(task);
        }
    }

    /**
     * Expects the loaded data to hold a "times" series. Its first value becomes the end time of
     * the next request, which asks for the loaded count plus the parameters' bar count, capped at
     * 1000. Example: 800 loaded times and a bar count of 300 give 1000 points, while 200 and 300
     * give 500.
     */
    public final int scheduleRequest(SnapshotParameters serverParams, Map<String, DataSeries> serverData) {
        DataSeries timeData = serverData.get("times");

        int pointCount = Math.min(timeData.size() + serverParams.getBarCount(), 1000);
        int endTime = toTimestamp(timeData.getFirstValue());

        PendingSnapshot request;
        synchronized (requests) {
            // The new pending snapshot has no client, which sends its response down the first
            // branch of handleSnapshotResponse.
            request = requests.create(serverParams, null);
        }

        return registerRequest(request, pointCount, endTime);
    }

    /**
     * Sends the snapshot request to the feed and files the pending snapshot under the returned id.
     * The start time is the first cached time, or 0 when there is no cached data.
     */
    public final int registerRequest(PendingSnapshot request, int pointCount, int endTime) {
        SnapshotParameters params = request.getParameters();

        NDChartInstrument instrument = params.getInstrument();
        int startTime = toIntValue(request.getCachedData());

        int requestId = requestSnapshotChart(
                params.getSymbol(),
                params.getProvider(),
                params.getTimescale(),
                pointCount,
                startTime,
                endTime,
                instrument.getField()
        );
        // The id is known only after the feed call returns, so the mapping is made afterwards;
        // handleSnapshotResponse ignores ids it cannot find.
        synchronized (requests) {
            requests.put(requestId, request);
        }

        return requestId;
    }

    /**
     * Returns null when loading throws MarketDataException. Callers then report an error to the
     * waiting clients.
     */
    public final Map<String, DataSeries> fetchData(SnapshotParameters params) {
        Map<String, DataSeries> result;
        try {
            result = dataSource.loadSeries(params);
        } catch (MarketDataException exception) {
            result = null;
        }

        return result;
    }

    /**
     * Works like dispatchResult, except that every waiting client receives the load error instead
     * of a result.
     */
    private void notifySnapshotError(RequestKey key) {
        List<ChartSnapshotRequest> clients;
        synchronized (requests) {
            clients = requests.takeClients(key);
        }

        for (int i = 0; i < clients.size(); i++) {
            final ChartSnapshotRequest client = clients.get(i);

            CallbackTask<ChartSnapshotRequest, SnapshotResult> task =
                    new CallbackTask<ChartSnapshotRequest, SnapshotResult>(client, null) {
                        @Override
                        public void deliver(ChartSnapshotRequest client, SnapshotResult result) {
                            client.getListener().onError(client, "Unable to load series data.");
                        }
                    };
            postTask(task);
        }
    }

    /**
     * Every listener callback in this class goes through here to the data source's dispatcher.
     */
    public final void postTask(DispatchTask event) {
        dataSource.getDispatcher().post(event);
    }

    /**
     * The dispatcher's lock; fetchData is called only while holding it.
     */
    public final Object getLock() {
        return dataSource.getDispatcher().getLock();
    }

    /**
     * Returns the first cached time truncated to int, or 0 when the builder or its first time is
     * null; registerRequest uses it as the request start time.
     */
    public static int toIntValue(SeriesBuilder data) {
        int result = 0;
        if (data != null) {
            Double value = data.getFirstTime();
            if (value != null) {
                result = value.intValue();
            }
        }

        return result;
    }

    // NaN stands for the current time, in epoch seconds.
    public static int toTimestamp(double value) {
        int timeStamp;
        if (Double.isNaN(value)) {
            timeStamp = (int) (new Date().getTime() / 1000);
        } else {
            // Other values are truncated toward zero, so 12.9 becomes 12.
            timeStamp = (int) value;
        }

        return timeStamp;
    }

    /**
     * Sends a snapshot request to the feed and returns its request id; the response for that id
     * must reach handleSnapshotResponse.
     */
    public abstract int requestSnapshotChart(
            String quoteSymbol, String baseSymbol, int timescale, int pointCount,
            int startTime, int endTime, NDChartField field
    );

    /**
     * Starts a feed monitor and returns its id; updates for that id go to dispatchFirstUpdate and
     * dispatchUpdate.
     */
    public abstract int requestMonitorChart(
            String instrument, String provider, int timescale, NDChartField field
    );

    /**
     * Called by unsubscribe while the subscription registry is locked.
     */
    public abstract void stopMonitor(int requestId);
}
