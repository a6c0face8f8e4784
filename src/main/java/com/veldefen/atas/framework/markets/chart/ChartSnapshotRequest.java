package com.veldefen.atas.framework.markets.chart;

import app.chart.data.request.SnapshotResult;

/**
 * A client's request for historical bars: barCount bars ending at endTime (epoch seconds, NaN for
 * now), of which the newest offset bars are already held by the client.
 */
public class ChartSnapshotRequest {

    public interface Listener {
        void onResult(ChartSnapshotRequest request, SnapshotResult result);

        void onError(ChartSnapshotRequest request, String message);
    }

    private final int barCount;
    private final int offset;
    private final double endTime;
    private final Listener listener;

    public ChartSnapshotRequest(int barCount, int offset, double endTime, Listener listener) {
        this.barCount = barCount;
        this.offset = offset;
        this.endTime = endTime;
        this.listener = listener;
    }

    public int getBarCount() {
        return barCount;
    }

    public int getOffset() {
        return offset;
    }

    public double getEndTime() {
        return endTime;
    }

    public Listener getListener() {
        return listener;
    }
}
