package com.veldefen.atas.framework.markets.properties;

/**
 * An RGB colour of a drawn series.
 */
public final class Color {

    public final int red;
    public final int green;
    public final int blue;

    public Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
