package com.veldefen.atas.framework.markets.properties;

/**
 * One input or output series of a study. A series is keyed in its study by its name.
 */
public class SeriesProperty {

    public final int index;
    public final String studyCode;
    public final String name;
    public final Color[] colors;
    public final DrawType drawType;
    public final DrawStyle drawStyle;

    public SeriesProperty(int index, String studyCode, String name, Color[] colors, DrawType drawType, DrawStyle drawStyle) {
        this.index = index;
        this.studyCode = studyCode;
        this.name = name;
        this.colors = colors;
        this.drawType = drawType;
        this.drawStyle = drawStyle;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return name;
    }
}
