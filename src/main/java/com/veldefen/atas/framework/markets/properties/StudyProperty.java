package com.veldefen.atas.framework.markets.properties;

import java.util.List;
import java.util.Map;

/**
 * Describes a study: its code, parameters, input series and output series. overlay is true for
 * studies drawn over the price chart.
 */
public class StudyProperty {

    public final String studyCode;
    public final ParameterProperty<?>[] parameters;
    public final SeriesProperty[] inputSeries;
    public final SeriesProperty[] outputSeries;
    public final boolean overlay;
    public double defaultNeutralValue = Double.NaN;

    public StudyProperty(String studyCode, List<ParameterProperty<?>> parameters, List<SeriesProperty> inputSeries,
            List<SeriesProperty> outputSeries, boolean overlay) {
        this.studyCode = studyCode;
        this.parameters = parameters.toArray(new ParameterProperty<?>[0]);
        this.inputSeries = inputSeries.toArray(new SeriesProperty[0]);
        this.outputSeries = outputSeries.toArray(new SeriesProperty[0]);
        this.overlay = overlay;
    }

    public final String getStudyCode() {
        return studyCode;
    }

    public final ParameterProperty<?>[] getParametersProperties() {
        return parameters;
    }

    public final SeriesProperty[] getInputSeriesProperties() {
        return inputSeries;
    }

    /** Null when index is out of range. */
    public final SeriesProperty getOutputSeriesProperty(int index) {
        return index >= 0 && index < outputSeries.length ? outputSeries[index] : null;
    }

    /** Null when no output series has that name. */
    public final SeriesProperty getOutputSeriesProperty(String name) {
        for (SeriesProperty property : outputSeries) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        return null;
    }

    public final double getDefaultNeutralValue() {
        return defaultNeutralValue;
    }

    /** The value given for a declared parameter, or null when it is missing or of another type. */
    public final <T> T getParameterValue(String name, Map<String, Object> values, Class<T> type) {
        for (ParameterProperty<?> property : parameters) {
            if (property.getName().equals(name)) {
                Object value = values.get(name);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        }
        return null;
    }
}
