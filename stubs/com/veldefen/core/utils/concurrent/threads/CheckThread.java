package com.veldefen.core.utils.concurrent.threads;

/*
 * Stand-in for the chart SDK's task cancellation check (the SDK is not served by any registry).
 */
public class CheckThread {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    /** True once the task was cancelled or its thread interrupted. */
    public boolean isCancelled() {
        return cancelled || Thread.currentThread().isInterrupted();
    }
}
