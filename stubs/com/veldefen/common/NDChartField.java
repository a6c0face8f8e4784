package com.veldefen.common;

/*
 * Stand-in for the chart SDK's price field (the chart SDK is not served by any registry).
 */
public enum NDChartField {
    LAST
}
