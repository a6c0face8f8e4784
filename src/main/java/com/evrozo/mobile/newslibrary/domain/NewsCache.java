/*
 * Keeps news lists in memory per key for a limited time. setItem stores a new list holding the
 * caller's items stamped with the current time, getItem, hasKey and delete read or remove entries,
 * and a repeating Timer task evicts entries older than cacheTime every scanPeriod milliseconds.
 * Map access goes through lock because that task runs on the Timer's thread. The task cancels the
 * timer once the map is empty; setItem restarts it when it adds the first entry, as do both
 * interval setters.
 */
package com.evrozo.mobile.newslibrary.domain;

import androidx.annotation.MainThread;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.models.news.News;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@MainThread
public class NewsCache {

    /**
     * One cache entry: the query id, the news list and the millisecond timestamp the eviction task
     * compares with cacheTime; resetTTL and update move that timestamp to now, restarting the
     * entry's lifetime.
     */
    public static class CacheItem {
        private String newsQueryId;
        private List<News> newsList;
        private long changeTime;

        public CacheItem(String newsQueryId, List<News> newsList) {
            update(newsQueryId, newsList);
        }

        public long getChangeTime() {
            return changeTime;
        }

        public List<News> getNewsList() {
            return newsList;
        }

        public String getNewsQueryId() {
            return newsQueryId;
        }

        public void resetTTL() {
            changeTime = new Date().getTime();
        }

        public void setChangeTime(long changeTime) {
            this.changeTime = changeTime;
        }

        public void setNewsList(List<News> newsList) {
            this.newsList = newsList;
        }

        public void setNewsQueryId(String newsQueryId) {
            this.newsQueryId = newsQueryId;
        }

        public void update(String newsQueryId, List<News> newsList) {
            this.newsQueryId = newsQueryId;
            this.newsList = newsList;
            changeTime = new Date().getTime();
        }
    }

    private final String tag = "NewsCache";
    /**
     * Defaults in milliseconds: entries live 10 seconds and are scanned every 3 seconds.
     */
    private final long defaultCacheTime = 10 * 1000;
    private final int defaultScanPeriod = 3 * 1000;
    private final Logger logger;
    private long cacheTime = defaultCacheTime;
    private long scanPeriod = defaultScanPeriod;
    private Timer timer;
    private final Object lock = new Object();
    private HashMap<String, CacheItem> items = new HashMap<>();
    @Inject
    public NewsCache(Logger logger) {
        this.logger = logger;
        timer = new Timer();
        scheduleGc();
    }

    public void delete(String newsQueryId) {
        synchronized (lock) {
            items.remove(newsQueryId);
        }
    }

    public CacheItem getItem(String key) {
        synchronized (lock) {
            if (items.containsKey(key)) {
                return items.get(key);
            } else {
                return null;
            }
        }
    }

    public boolean hasKey(String key) {
        synchronized (lock) {
            return items.containsKey(key);
        }
    }

    /**
     * Runs the first scan at once (delay 0), then every scanPeriod ms. With the defaults, an entry
     * stored as the first item restarts the timer, so scans fall at about 0, 3000, 6000, 9000 and
     * 12000 ms; at 9000 its age is not above 10000, so it is removed at the 12000 scan.
     */
    private void scheduleGc() {
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (lock) {
                    logger.log(LogType.INFO, tag, "GC started");
                    // Keys are collected first and removed in a second loop, since removing from
                    // the map while iterating its key set would throw
                    // ConcurrentModificationException.
                    ArrayList<String> keysToRemove = new ArrayList<>();
                    Set<String> keySet = items.keySet();
                    long now = new Date().getTime();

                    for (String key : keySet) {
                        CacheItem item = items.get(key);
                        long diff = now - item.changeTime;
                        if (diff > cacheTime) {
                            keysToRemove.add(key);
                        }
                    }

                    for (String key : keysToRemove) {
                        items.remove(key);
                        String infoMsg = String.format("Key removed %s", key);
                        logger.log(LogType.INFO, tag, infoMsg);
                    }

                    if (items.keySet().size() == 0) {
                        timer.cancel();
                    }
                    logger.log(LogType.INFO, tag, "GC finished");
                }
            }
        }, 0, scanPeriod);
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        // A cancelled Timer cannot accept new tasks, so a fresh one is created; the rescheduled
        // scan runs immediately with the new limit.
        timer.cancel();
        timer = new Timer();
        scheduleGc();
    }

    public void setItem(String key, String newsQueryId, List<News> newsList) {
        synchronized (lock) {
            List<News> newsListFinal = new ArrayList<>();
            newsListFinal.addAll(newsList);
            // An existing key is left untouched: neither its list nor its timestamp is refreshed.
            if (!items.containsKey(key)) {
                CacheItem item = new CacheItem(newsQueryId, newsListFinal);
                items.put(key, item);
                if (items.size() == 1) {
                    timer.cancel();
                    timer = new Timer();
                    scheduleGc();
                }
                String infoMsg = String.format("Key created %s", key);
                logger.log(LogType.INFO, tag, infoMsg);
            }
        }
    }

    public void setScanPeriod(long scanPeriod) {
        this.scanPeriod = scanPeriod;
        timer.cancel();
        timer = new Timer();
        scheduleGc();
    }
}
