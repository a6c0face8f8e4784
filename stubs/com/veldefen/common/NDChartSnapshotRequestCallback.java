package com.veldefen.common;

/*
 * Stand-in for the chart SDK's snapshot callback (the chart SDK is not served by any registry); answers carry the id snapshotChart returned.
 */
public interface NDChartSnapshotRequestCallback {
    void snapshotChartResponse(int requestId, NDChartSnapshotResponse response);

    void unavailableSnapshotChartRequest(int requestId);
}
