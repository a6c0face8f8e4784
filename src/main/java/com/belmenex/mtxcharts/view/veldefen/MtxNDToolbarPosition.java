/*
 * Where the chart toolbar sits; MtxNDChartView maps each value to a library location code.
 */
package com.belmenex.mtxcharts.view.veldefen;

public enum MtxNDToolbarPosition {
    TOP,
    BOTTOM
}
