package com.veldefen.core.chart.exceptions;

/*
 * Stand-in for the chart SDK's configuration error (the SDK is not served by any registry).
 */
public class ChartConfigurationException extends Exception {

    public ChartConfigurationException(String message) {
        super(message);
    }
}
