/*
 * Lets a failed initialization release every thread waiting on the latch. abort stores the first
 * reason and counts down to zero, and await then rethrows that reason as an AbortedException.
 */
package com.belmenex.dumrul;

import com.belmenex.dumrul.rest.models.exception.InitializationException;

import java.util.concurrent.CountDownLatch;

/** A CountDownLatch whose waiters can be released early by abort, which makes await throw. */
class AbortableCountDownLatch extends CountDownLatch {

    private volatile InitializationException reason;

    AbortableCountDownLatch(int count) {
        super(count);
    }

    /**
     * Only the first reason is kept. The reason is written before counting down, so waiters woken
     * through the volatile field see it.
     */
    void abort(InitializationException reason) {
        if (this.reason != null) return;
        this.reason = reason;
        while (getCount() > 0) {
            super.countDown();
        }
    }

    @Override
    public void await() throws InterruptedException {
        super.await();
        // A latch that reached zero through normal countDown calls leaves reason null, and await
        // returns quietly.
        if (reason != null) throw new AbortedException(reason);
    }

    /**
     * As a subclass of InterruptedException it fits await's declared throws; callers get the
     * original failure through getReason.
     */
    static class AbortedException extends InterruptedException {
        private final InitializationException reason;

        AbortedException(InitializationException reason) {
            super(reason.getMessage());
            this.reason = reason;
        }

        InitializationException getReason() {
            return reason;
        }
    }
}
