package com.veldefen.atas.framework.markets.properties;

/**
 * Line style of a drawn series.
 */
public enum DrawStyle {
    STYLE_SOLID
}
