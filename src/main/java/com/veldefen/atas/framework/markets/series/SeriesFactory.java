package com.veldefen.atas.framework.markets.series;

import com.veldefen.atas.framework.markets.StudyData;
import com.veldefen.atas.framework.markets.properties.SeriesProperty;
import com.veldefen.atas.framework.markets.series.impl.ArraySeries;

/**
 * Creates the series a study writes. The property may be null for internal series.
 */
public class SeriesFactory {

    public MutableSeries createSeries(StudyData<?> study, SeriesProperty property) {
        return new ArraySeries(study, property);
    }
}
