package com.veldefen.atas.framework.markets.studies.chart;

import com.veldefen.atas.framework.markets.ChartData;
import com.veldefen.atas.framework.markets.StudySettings;
import com.veldefen.atas.framework.markets.series.Series;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the price chart: the root study of a ChartData, with no parameters or inputs.
 */
public class ChartSettings extends StudySettings {

    public ChartSettings(ChartData chartData) {
        super(chartData, ChartProperty.getInstance(), new HashMap<String, Object>());
    }

    @Override
    public Map<String, Object> getInputParameters() {
        return new HashMap<String, Object>();
    }

    @Override
    public Map<String, Series> getInputSeries() {
        return new HashMap<String, Series>();
    }
}
