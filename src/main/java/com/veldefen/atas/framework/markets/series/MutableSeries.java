package com.veldefen.atas.framework.markets.series;

/**
 * A series its study writes: add appends a newest value, replaceLast overwrites it.
 */
public interface MutableSeries extends Series, Cloneable {

    void add(double value);

    void replaceLast(double value);

    void clear();

    MutableSeries clone();
}
