package com.veldefen.common;

/*
 * Stand-in for the chart SDK's colour theme (the chart SDK is not served by any registry), read from the API config.
 */
public class NDChartTheme {
    private final String name;
    private final int actionBarColor;
    private final int actionBarTextColor;
    final int backgroundColor;
    final int textColor;
    final int gridColor;
    final int upColor;
    final int downColor;

    public NDChartTheme(String name, int actionBarColor, int actionBarTextColor, int backgroundColor, int textColor,
            int gridColor, int upColor, int downColor) {
        this.name = name;
        this.actionBarColor = actionBarColor;
        this.actionBarTextColor = actionBarTextColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.gridColor = gridColor;
        this.upColor = upColor;
        this.downColor = downColor;
    }

    public String getName() {
        return name;
    }

    public int getActionBarColor() {
        return actionBarColor;
    }

    public int getActionBarTextColor() {
        return actionBarTextColor;
    }
}
