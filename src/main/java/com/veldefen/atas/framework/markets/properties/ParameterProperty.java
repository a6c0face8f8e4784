package com.veldefen.atas.framework.markets.properties;

/**
 * One input parameter of a study: its position, name, default value and range.
 */
public class ParameterProperty<T> {

    public final int index;
    public final String studyCode;
    public final String name;
    public final T defaultValue;
    public final ParameterRange<T> range;

    public ParameterProperty(int index, String studyCode, String name, T defaultValue, ParameterRange<T> range) {
        this.index = index;
        this.studyCode = studyCode;
        this.name = name;
        this.defaultValue = defaultValue;
        this.range = range;
    }

    public String getName() {
        return name;
    }
}
