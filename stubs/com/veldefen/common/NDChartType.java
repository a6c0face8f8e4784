package com.veldefen.common;

/*
 * Stand-in for the chart SDK's chart type (the chart SDK is not served by any registry): candles or a line of closes.
 */
public enum NDChartType {
    CANDLE,
    LINE
}
