package com.veldefen.atas.framework.markets.series.impl;

import com.veldefen.atas.framework.markets.StudyData;
import com.veldefen.atas.framework.markets.properties.SeriesProperty;
import com.veldefen.atas.framework.markets.series.MutableSeries;

/**
 * An output made of two series written by their study: the values it reads, and a flag series
 * (for example a 0/1 trend) beside them. Writes go to the values; clear empties both.
 */
public class CombinedSeries implements MutableSeries {

    private final MutableSeries values;
    private final MutableSeries flags;
    private final SeriesProperty property;

    public CombinedSeries(MutableSeries values, MutableSeries flags, SeriesProperty property) {
        this.values = values;
        this.flags = flags;
        this.property = property;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public double get(int index) {
        return values.get(index);
    }

    @Override
    public double getLast() {
        return values.getLast();
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public SeriesProperty getProperty() {
        return property;
    }

    @Override
    public StudyData<?> getStudyData() {
        return values.getStudyData();
    }

    @Override
    public void add(double value) {
        values.add(value);
    }

    @Override
    public void replaceLast(double value) {
        values.replaceLast(value);
    }

    @Override
    public void clear() {
        values.clear();
        flags.clear();
    }

    @Override
    public CombinedSeries clone() {
        return new CombinedSeries(values.clone(), flags.clone(), property);
    }
}
