/*
 * Chart colour themes, each with the display name MtxNDChartView passes to the chart API when it
 * selects a theme.
 */
package com.belmenex.mtxcharts.view.veldefen;

public enum MtxNDChartTheme {
    BLACK("Black"),
    GRAY("Gray"),
    BLUE("Blue"),
    WHITE("White");

    private String themeName;

    MtxNDChartTheme(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeName() {
        return themeName;
    }
}
