package com.veldefen.common;

/*
 * Stand-in for the chart SDK's instrument type (the chart SDK is not served by any registry).
 */
public enum NDChartInstrumentType {
    FOREX
}
