/*
 * Keeps values of any type in a HashMap, each wrapped in a CacheItem holding its TTL in seconds
 * and its creation time in milliseconds. setObject writes through storeIfAbsent only when the key
 * is absent or expired, while getCacheObject compares the entry's age with its TTL on every read,
 * returning a live value or evicting a stale one. Expiry is lazy: a stale entry stays in the map
 * until it is read, replaced or cleared. storeIfAbsent, getCacheObject and clearMemmoryCache hold
 * the lock object while touching the map.
 */
package com.evrozo.mobile.framework.data.storage;

import androidx.annotation.MainThread;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * In memory implementation of {@link TtlKeyValueStorage} whose items expire after their TTL (in seconds)
 */
@Singleton
@MainThread
public class DefaultInMemoryCacheTTL implements TtlKeyValueStorage {
    private final String tag = "InMemoryCacheTTL";
    private final Object lock = new Object();
    private HashMap<String, CacheItem> items = new HashMap<>();
    private Logger logger;

    @Inject
    public DefaultInMemoryCacheTTL(Logger logger) {
        this.logger = logger;
    }

    // Stores a key if it have never stored before
    private void storeIfAbsent(String key, Object value, long ttl) {
        synchronized (lock) {
            // An existing live key is left untouched: a second setObject with the same key neither
            // replaces the value nor restarts its TTL.
            CacheItem existing = items.get(key);
            // Expired means strictly older than ttl seconds: with ttl 60 and an item created at
            // 1000 ms, at 61000 ms the age 60000 is not greater than 60000, so the item is kept;
            // at 61001 ms it is replaced with a fresh CacheItem.
            if (existing == null || new Date().getTime() - existing.getChangeTime() > existing.getTtl() * 1000) {
                items.put(key, new CacheItem(value, ttl));
                this.logger.log(LogType.INFO, tag, String.format("Data created %s", key));
            }
        }
    }

    public void clearMemmoryCache() {
        synchronized (lock) {
            if (items != null) {
                items.clear();
            }
            this.logger.log(LogType.INFO, tag, "Cache removed all");
        }
    }

    @Override
    public void delete(String key) {
        this.items.remove(key);
    }

    @Override
    public <T> T getCacheObject(String key, Class<T> tClz, T defaultValue) {
        synchronized (lock) {
            if (items.containsKey(key)) {
                CacheItem item = items.get(key);
                long date = new Date().getTime();
                long diff = (item != null) ? item.getTtl() * 1000 : 0;
                if (item != null && date - item.getChangeTime() <= diff) {
                    // Remaining lifetime in whole seconds, truncated: ttl 60 and age 15500 ms give
                    // (60000 - 15500) / 1000 = 44.
                    diff = (diff - (date - item.getChangeTime())) / 1000;
                    logger.log(LogType.INFO, tag, String.format("Cache key %s, remaining time %s", key, String.valueOf(diff)));
                    return (T) item.item;
                }
                logger.log(LogType.INFO, tag, String.format("Cache data remove key %s", key));
                // A stale entry is removed and null is returned rather than defaultValue;
                // defaultValue comes back only for a key not in the map.
                this.items.remove(key);
                return null;
            }
            return defaultValue;
        }
    }

    @Override
    public boolean hasKey(String key) {
        // True also for an expired entry that has not yet been read or overwritten.
        return items.containsKey(key);
    }

    @Override
    public void setObject(String key, long ttl, Object value) {
        storeIfAbsent(key, value, ttl);
    }

    public class CacheItem {
        private Object item;
        private long ttl;
        private long changeTime;

        public CacheItem(Object item, long ttl) {
            this.item = item;
            this.ttl = ttl;
            this.changeTime = new Date().getTime();
        }

        public long getChangeTime() {
            return changeTime;
        }

        public Object getItem() {
            return this.item;
        }

        public long getTtl() {
            return this.ttl;
        }

        public void update(Object item) {
            this.item = item;
            changeTime = new Date().getTime();
        }
    }
}
