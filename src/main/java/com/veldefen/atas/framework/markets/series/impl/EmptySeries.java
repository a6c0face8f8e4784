/*
 * A stateless, shared Series with no values: size is 0 and isEmpty is true. Every read gives NaN,
 * and both the property and the study data are null, so callers must check those two for null
 * before they use them. The constructor is private, so INSTANCE is the only object of this class.
 */
package com.veldefen.atas.framework.markets.series.impl;

import com.veldefen.atas.framework.markets.StudyData;
import com.veldefen.atas.framework.markets.properties.SeriesProperty;
import com.veldefen.atas.framework.markets.series.Series;

/**
 * The series returned for an unknown output: no values, no property, no study.
 */
public final class EmptySeries implements Series {

    public static final EmptySeries INSTANCE = new EmptySeries();

    private EmptySeries() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public double get(int index) {
        // Any index gives NaN instead of throwing, including negative or past-the-end ones.
        return Double.NaN;
    }

    @Override
    public double getLast() {
        return Double.NaN;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public SeriesProperty getProperty() {
        return null;
    }

    @Override
    public StudyData<?> getStudyData() {
        return null;
    }
}
