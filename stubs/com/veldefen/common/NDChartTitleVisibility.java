package com.veldefen.common;

/*
 * Stand-in for the chart SDK's title flags (the chart SDK is not served by any registry), combined with |.
 */
public final class NDChartTitleVisibility {
    public static final int MAIN_CHART_TITLE = 1;
    public static final int SECONDARY_CHART_TITLE = 2;

    private NDChartTitleVisibility() {
    }
}
