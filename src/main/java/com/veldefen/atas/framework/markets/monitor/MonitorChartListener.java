package com.veldefen.atas.framework.markets.monitor;

/**
 * Receives the answers of one monitor.
 */
public interface MonitorChartListener {

    void onMonitorError(MonitorChart chart, String errorMessage);

    void onMonitorResponse(MonitorChart chart, MonitorChartResponse response);
}
