package com.veldefen.common;

/*
 * Stand-in for the chart SDK's toolbar location (the chart SDK is not served by any registry): TOP (2) or BOTTOM (3).
 */
public class NDChartToolbarLocation {
    public static final int TOP = 2;
    public static final int BOTTOM = 3;

    private int toolbarLocation = TOP;

    public void setToolbarLocation(int toolbarLocation) {
        this.toolbarLocation = toolbarLocation;
    }

    public int getToolbarLocation() {
        return toolbarLocation;
    }
}
