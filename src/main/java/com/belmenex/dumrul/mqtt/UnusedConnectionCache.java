package com.belmenex.dumrul.mqtt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Connections left without any topic. Each one is disconnected after a grace period unless it is
 * taken back (get) or released (releaseCache) before that, so a screen that quickly subscribes
 * again reuses the open connection.
 */
@Singleton
public class UnusedConnectionCache {

    private static final long DISCONNECT_DELAY_SECONDS = 30;

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final Map<String, ScheduledFuture<?>> pending = new ConcurrentHashMap<>();

    @Inject
    public UnusedConnectionCache() {
    }

    /** Queues the connection; a connection already queued under the url keeps its timer. */
    void add(String url, Connection connection) {
        if (pending.containsKey(url)) return;
        connections.put(url, connection);
        pending.put(url, scheduler.schedule(() -> {
            pending.remove(url);
            Connection unused = connections.remove(url);
            if (unused != null && unused.isActive()) {
                unused.disconnectClient(false);
            }
        }, DISCONNECT_DELAY_SECONDS, TimeUnit.SECONDS));
    }

    /** Takes the connection off the queue, so it stays open; null when none is queued. */
    Connection get(String url) {
        cancel(url);
        return connections.remove(url);
    }

    void releaseCache(String url) {
        cancel(url);
        connections.remove(url);
    }

    /** Forgets every queued connection without disconnecting it. */
    void emptyCache() {
        for (String url : pending.keySet()) {
            cancel(url);
        }
        connections.clear();
    }

    private void cancel(String url) {
        ScheduledFuture<?> future = pending.remove(url);
        if (future != null) future.cancel(false);
    }
}
