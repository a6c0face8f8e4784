package com.veldefen.common;

/*
 * Stand-in for the chart SDK's drawn chart object (the chart SDK is not served by any registry).
 */
public class NDChartObject {
    private final String name;

    public NDChartObject(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
