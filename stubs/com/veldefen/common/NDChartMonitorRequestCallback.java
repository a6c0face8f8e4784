package com.veldefen.common;

/*
 * Stand-in for the chart SDK's monitor callback (the chart SDK is not served by any registry); updates carry the id startMonitorChart
 * returned.
 */
public interface NDChartMonitorRequestCallback {
    void monitorChartFirstResponse(int requestId, NDChartMonitorFirstUpdateResponse response);

    void monitorChartResponse(int requestId, NDChartMonitorUpdateResponse response);

    void unavailableMonitorChartRequest(int requestId);
}
