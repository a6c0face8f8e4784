package com.veldefen.atas.framework.markets.series;

import com.veldefen.atas.framework.markets.StudyData;
import com.veldefen.atas.framework.markets.properties.SeriesProperty;

/**
 * Values of a study output, newest first: get(0) is the last value added. An index with no value
 * gives NaN.
 */
public interface Series {

    int size();

    double get(int index);

    /** The newest value, NaN when empty. */
    double getLast();

    boolean isEmpty();

    SeriesProperty getProperty();

    StudyData<?> getStudyData();
}
