/*
 * Base for data nodes that count interested clients under a read/write lock. registerInterest and
 * unregisterInterest change the count under the write lock. They call the subclass hook while
 * still holding that lock and pass whether this was the first gain or the last loss.
 * increaseInterest and descreaseInterest do the same with a null interest. Subclasses decide in
 * those hooks when to call open or close.
 */
package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.series.SeriesFactory;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Counts the interests registered on a data node. The first one gained opens the node, losing the
 * last one closes it. A null interest counts without a listener (sources, studies).
 */
public abstract class ChartDataBase<I extends Interest> {

    private final ReentrantReadWriteLock nodeLock = new ReentrantReadWriteLock();
    private final SeriesFactory seriesFactory = new SeriesFactory();
    private int interestCount;

    public final SeriesFactory getSeriesFactory() {
        return seriesFactory;
    }

    public final Lock getNodeReadLock() {
        return nodeLock.readLock();
    }

    public final Lock getNodeWriteLock() {
        return nodeLock.writeLock();
    }

    public final int getInterestCount() {
        // The read lock waits for any write in progress, so the count returned is never
        // half-updated.
        getNodeReadLock().lock();
        try {
            return interestCount;
        } finally {
            getNodeReadLock().unlock();
        }
    }

    public void registerInterest(I interest) {
        getNodeWriteLock().lock();
        try {
            interestCount++;
            // The hook runs inside the write lock, so no other thread changes the count meanwhile.
            // Because the lock is reentrant, the hook may take it again.
            onInterestGained(interestCount == 1, interest);
        } finally {
            getNodeWriteLock().unlock();
        }
    }

    public void unregisterInterest(I interest) {
        getNodeWriteLock().lock();
        try {
            // An unregister with no interest left is ignored, so the count never goes below zero
            // and onInterestLost is not called.
            if (interestCount == 0) {
                return;
            }
            interestCount--;
            onInterestLost(interestCount == 0, interest);
        } finally {
            getNodeWriteLock().unlock();
        }
    }

    public final void increaseInterest() {
        registerInterest(null);
    }

    public final void descreaseInterest() {
        unregisterInterest(null);
    }

    public abstract void open();

    public abstract void close();

    public abstract void onInterestGained(boolean first, I interest);

    public abstract void onInterestLost(boolean last, I interest);
}
