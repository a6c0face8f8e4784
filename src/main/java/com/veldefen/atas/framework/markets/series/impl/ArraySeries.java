/*
 * Backs study series with an array. add appends at the end, replaceLast overwrites the slot at
 * size - 1, and get maps newest-first index i to values[size - 1 - i]. The array starts with 64
 * slots and doubles when full. clear resets only size.
 */
package com.veldefen.atas.framework.markets.series.impl;

import com.veldefen.atas.framework.markets.StudyData;
import com.veldefen.atas.framework.markets.properties.SeriesProperty;
import com.veldefen.atas.framework.markets.series.MutableSeries;

import java.util.Arrays;

/**
 * Growable array of values stored oldest first and read newest first.
 */
public class ArraySeries implements MutableSeries {

    private final StudyData<?> study;
    private final SeriesProperty property;
    private double[] values = new double[64];
    private int size;

    public ArraySeries(StudyData<?> study, SeriesProperty property) {
        this.study = study;
        this.property = property;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public double get(int index) {
        // With 1, 2, 3 stored oldest first, get(0) returns 3, and get(3) or get(-1) returns NaN.
        return index >= 0 && index < size ? values[size - 1 - index] : Double.NaN;
    }

    @Override
    public double getLast() {
        return get(0);
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public SeriesProperty getProperty() {
        return property;
    }

    @Override
    public StudyData<?> getStudyData() {
        return study;
    }

    @Override
    public void add(double value) {
        if (size == values.length) {
            // Doubling keeps appends cheap on average: the 65th value grows the array from 64 to
            // 128 slots.
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    @Override
    public void replaceLast(double value) {
        // An empty series has no last slot, so the value becomes its first entry.
        if (size == 0) {
            add(value);
        } else {
            values[size - 1] = value;
        }
    }

    @Override
    public void clear() {
        size = 0;
    }

    @Override
    public ArraySeries clone() {
        ArraySeries copy = new ArraySeries(study, property);
        // The copy is trimmed to size, but kept at one slot or more, so add's doubling never
        // starts from zero.
        copy.values = Arrays.copyOf(values, Math.max(size, 1));
        copy.size = size;
        return copy;
    }
}
