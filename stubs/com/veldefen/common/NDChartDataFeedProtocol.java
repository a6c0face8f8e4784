package com.veldefen.common;

import org.json.JSONException;

/*
 * Stand-in for the chart SDK's data feed (the chart SDK is not served by any registry): the app answers the chart's requests for bars
 * (snapshots) and live updates (monitors). Request methods return a request id; a negative id
 * means the request was refused.
 */
public interface NDChartDataFeedProtocol {
    /** Supported time scales in seconds. */
    long[] getAvailableTimescales();

    int requestInstrumentList(NDChartAvailableInstrumentsCallback callback) throws JSONException;

    /** Asks for pointCount bars of timescale seconds between start and end (epoch seconds). */
    int snapshotChart(String instrument, String exchange, int timescale, int pointCount, int start, int end,
            NDChartField field, NDChartSnapshotRequestCallback callback);

    int startMonitorChart(String instrument, String exchange, int timescale, NDChartField field,
            NDChartMonitorRequestCallback callback);

    void stopMonitorChart(int requestId);
}
