package com.veldefen.common;

/*
 * Stand-in for the chart SDK's live update (the chart SDK is not served by any registry): time in epoch seconds, last price, volume, open
 * interest.
 */
public interface NDChartMonitorUpdateResponse {
    double getTimeStamp();

    double getClose();

    double getVolume();

    double getOpenInterest();
}
