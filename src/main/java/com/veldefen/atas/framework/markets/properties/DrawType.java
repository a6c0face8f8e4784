package com.veldefen.atas.framework.markets.properties;

/**
 * How a series is drawn.
 */
public enum DrawType {
    DRAW_NONE,
    DRAW_LINE
}
