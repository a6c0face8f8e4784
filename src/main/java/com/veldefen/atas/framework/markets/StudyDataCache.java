/*
 * Keeps one study data per settings id and builds it on first request. get looks up under the read
 * lock; on a miss addAndGet takes the write lock, checks again, builds with buildStudyData, links
 * it with linkToData and stores it.
 */
package com.veldefen.atas.framework.markets;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class StudyDataCache<E extends StudySettings, S extends StudyData<E>> {

    public volatile Map<String, S> cache = new HashMap<String, S>();

    public final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();

    private S addAndGet(E settings) {
        S result;
        try {
            this.cacheLock.writeLock().lock();
            // Checked again because another thread may have added the entry between releasing the
            // read lock and taking the write lock.
            result = this.cache.get(settings.getId());
            if (result == null) {
            	result = buildStudyData(settings);
                // Linking runs inside the write lock, so the entry appears only after it is
                // linked.
                result.linkToData();
                this.cache.put(settings.getId(), result);
            }
        } finally {
            this.cacheLock.writeLock().unlock();
        }
        return result;
    }

    public abstract S buildStudyData(E settings);

    public S get(E settings) {
    	S result;
        try {
            this.cacheLock.readLock().lock();
            result = this.cache.get(settings.getId());
        } finally {
            this.cacheLock.readLock().unlock();
        }
        if (result != null) {
            return result;
        }

        return addAndGet(settings);
    }

    public S remove(E settings) {
        try {
            this.cacheLock.writeLock().lock();
            // Only drops the map entry and returns it, or null when absent; the study is not
            // closed here.
            return this.cache.remove(settings.getId());
        } finally {
            this.cacheLock.writeLock().unlock();
        }
    }

}
