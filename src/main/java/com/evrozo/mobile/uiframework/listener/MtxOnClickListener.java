/*
 * Filters out rapid repeat clicks before they reach onSingleClick. A click passes only when more
 * than BASE_INTERVAL_MS plus extraInterval has elapsed since this listener's last accepted click
 * and the static lock is free. It then takes the lock, schedules its release after that same
 * interval and calls onSingleClick.
 */
package com.evrozo.mobile.uiframework.listener;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import org.jetbrains.annotations.Nullable;

public abstract class MtxOnClickListener implements View.OnClickListener {

    private static final long BASE_INTERVAL_MS = 500;
    private static final long DEFAULT_INTERVAL_MS = BASE_INTERVAL_MS;

    /**
     * Static, so a click accepted on any instance blocks every other instance until its unlock
     * runs.
     */
    private static boolean clickInProgress = false;

    private long lastClickTime;
    private long extraInterval = 0;

    private static void resetClickLock() {
        clickInProgress = false;
    }

    private void scheduleUnlock() {
        new Handler().postDelayed(() -> {
            resetClickLock();
        }, BASE_INTERVAL_MS + extraInterval);
    }

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        final long elapsedRealtime = SystemClock.uptimeMillis();
        long elapsedSeconds = elapsedRealtime - lastClickTime;

        if (elapsedSeconds <= BASE_INTERVAL_MS + extraInterval) {
            return;
        }
        if(!clickInProgress) {
            clickInProgress = true;
            lastClickTime = elapsedRealtime;

            scheduleUnlock();
            onSingleClick(v);
        }
    }


    /**
     * Widens the window; with 300 the window becomes 800 ms. Returns this so the call can be
     * chained.
     */
    @Nullable
    public View.OnClickListener setExtraInterval(long extraInterval) {
        this.extraInterval = extraInterval;
        return this;
    }
}
