package com.veldefen.atas.framework.markets.properties;

/**
 * Allowed values of a study parameter: minimum, maximum and step.
 */
public final class ParameterRange<T> {

    public final T min;
    public final T max;
    public final T step;

    public ParameterRange(T min, T max, T step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
