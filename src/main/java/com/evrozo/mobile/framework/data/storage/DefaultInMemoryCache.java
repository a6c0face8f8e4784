/*
 * Keeps values in a singleton map with sliding expiry: each get or set stamps the key's last
 * access time, and a timer thread drops entries idle for longer than the TTL. All map access, from
 * callers and from the timer, goes through one lock. The typed getters and setters all share
 * getValue and putValue and store plain object references. The type and serializer arguments are
 * therefore unused, and a getter throws ClassCastException if the stored value has another type.
 * Changing the TTL or the scan period cancels the timer and starts a new one.
 */
package com.evrozo.mobile.framework.data.storage;

import androidx.annotation.MainThread;

import com.evrozo.mobile.framework.data.ObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@MainThread
public class DefaultInMemoryCache implements KeyValueStorage {
    private final String tag = "InMemoryCache";

    private Logger logger;

    /**
     * Times are in milliseconds, as returned by Date.getTime: 180_000 is three minutes of
     * idleness, and scans run every 60_000, which is one minute.
     */
    private final long defaultTtl =180_000;
    private final int defaultScanPeriod = 60_000;

    private long ttl = defaultTtl;
    private long scanPeriod = defaultScanPeriod;
    private final Object lock = new Object();

    private HashMap<String, CacheItem> cache = new HashMap<>();
    private Timer gcTimer;

    @Inject
    public DefaultInMemoryCache(Logger logger) {
        this.logger = logger;
        this.gcTimer = new Timer();
        // The timer is scheduled with no initial delay, so the first scan runs as soon as the
        // cache is built.
        scheduleGc();
    }

    public class CacheItem {
        private Object value;
        private long lastAccessTime;

        public CacheItem(Object value) {
            update(value);
        }

        public void resetTTL() {
            this.lastAccessTime = new Date().getTime();
        }

        public void update(Object value) {
            this.value = value;
            this.lastAccessTime = new Date().getTime();
        }
    }

    /**
     * Reading refreshes the entry's access time, so a key read more often than the TTL never
     * expires. A key stored with a null value returns null, not the default.
     */
    private <T> T getValue(String key, T defaultIfEmpty) {
        synchronized (lock) {
            if (cache.containsKey(key)) {
                var item = cache.get(key);
                item.resetTTL();

                return (T) item.value;
            } else {
                return defaultIfEmpty;
            }
        }
    }

    private void putValue(String key, Object value) {
        synchronized (lock) {
            // Updating an existing key keeps its CacheItem and only swaps the value and refreshes
            // the time.
            if (!cache.containsKey(key)) {
                var item = new CacheItem(value);
                cache.put(key, item);
                logger.log(LogType.INFO, tag, String.format("Key created %s", key));
            } else {
                cache.get(key).update(value);
                logger.log(LogType.INFO, tag, String.format("Key updated %s", key));
            }
        }
    }

    private void scheduleGc() {
        gcTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread rather than the main thread, which is why
                // the lock guards the map. Example with the defaults: an entry last touched at one
                // scan survives the scan three minutes later, since an age of 180000 is not
                // greater than the TTL, and is removed at the scan after that. Idle entries
                // therefore live between the TTL and the TTL plus the scan period.
                synchronized (lock) {
                    logger.log(LogType.INFO, tag, "GC started");
                    ArrayList<String> expiredKeys = new ArrayList<>();

                    long now = new Date().getTime();

                    // Keys are collected first and removed after the loop, because removing from
                    // the HashMap while iterating its keySet would throw
                    // ConcurrentModificationException.
                    for (var key : cache.keySet()) {
                        var item = cache.get(key);
                        if (now - item.lastAccessTime > ttl) {
                            expiredKeys.add(key);
                        }
                    }

                    for (var key : expiredKeys) {
                        cache.remove(key);
                        logger.log(LogType.INFO, tag, String.format("Key removed %s", key));
                    }
                    logger.log(LogType.INFO, tag, "GC finished");
                }
            }
        }, 0 , scanPeriod);
    }

    public void delete(String key) {
        synchronized (lock) {
            cache.remove(key);
        }
    }

    /**
     * type and serializer are ignored; the stored reference is returned as it is, or null when the
     * key is absent.
     */
    public <T> T get(Class<T> type, String key, ObjectSerializer serializer) {
        return (T) getValue(key, null);
    }

    public Boolean getBoolean(String key, Boolean defaultIfEmpty) {
        return getValue(key, defaultIfEmpty);
    }

    public Float getFloat(String key, Float defaultIfEmpty) {
        return getValue(key, defaultIfEmpty);
    }

    public Integer getInt(String key, Integer defaultIfEmpty) {
        return getValue(key, defaultIfEmpty);
    }

    public Long getLong(String key, Long defaultIfEmpty) {
        return getValue(key, defaultIfEmpty);
    }

    public String getString(String key, String defaultIfEmpty) {
        return getValue(key, defaultIfEmpty);
    }

    public boolean hasKey(String key) {
        synchronized (lock) {
            return cache.containsKey(key);
        }
    }

    public void setBoolean(String key, Boolean value) {
        putValue(key, value);
    }

    public void setFloat(String key, Float value) {
        putValue(key, value);
    }

    public void setInt(String key, Integer value) {
        putValue(key, value);
    }

    public void setLong(String key, Long value) {
        putValue(key, value);
    }

    public void setObject(String key, Object value, ObjectSerializer serializer) {
        putValue(key, value);
    }

    public void setScanPeriod(long period) {
        this.scanPeriod = period;
        // A cancelled Timer cannot take new tasks, so a fresh one is created, and the new schedule
        // starts with an immediate scan.
        this.gcTimer.cancel();
        this.gcTimer = new Timer();
        scheduleGc();
    }

    public void setString(String key, String value) {
        putValue(key, value);
    }

    public void setTTL(long ttl) {
        this.ttl = ttl;
        this.gcTimer.cancel();
        this.gcTimer = new Timer();
        scheduleGc();
    }
}
