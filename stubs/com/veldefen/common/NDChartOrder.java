package com.veldefen.common;

/*
 * Stand-in for the chart SDK's NDChartOrder (the chart SDK is not served by any registry); only passed to NDChartTradingListener.
 */
public class NDChartOrder {
}
