/*
 * Describes one study: its property, parameter values, input series and the strings derived from
 * them. One constructor builds a derived study from input series: the parent is the first distinct
 * source study found, and chart data comes from that parent. The other builds a base study
 * straight on chart data, with no parent and no sources. Each constructor builds javaString, a
 * call-like text, and signiature, a readable form. It then builds id, which StudyDataCache uses as
 * its key, so settings with equal ids share one study data.
 */
package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.properties.ParameterProperty;
import com.veldefen.atas.framework.markets.properties.SeriesProperty;
import com.veldefen.atas.framework.markets.properties.StudyProperty;
import com.veldefen.atas.framework.markets.series.Series;
import com.veldefen.atas.framework.markets.series.impl.EmptySeries;

import java.text.DecimalFormat;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class represents the settings of a {@link StudyData}
 */
public abstract class StudySettings {
	
	public final String javaString;

	public final String signiature;

	public final StudyData<?> parentStudy;

	public final Set<StudyData<?>> sourcesStudies;

	public final ChartData chartData;

	public final StudyProperty studyProperty;

	public final String id;

	/**
	 * Starts at 0 and is never assigned in this class; getRequiredPeriod reads it.
	 */
	public int period = 0;

	public StudySettings(StudyProperty studyProperty, Map<String, Object> parametersByName, Map<String, Series> seriesByName) {
		// Counts must match exactly, so a map with one key too many or too few is rejected even if
		// the needed keys are present.
		if (studyProperty.getParametersProperties().length != parametersByName.size()
				|| studyProperty.getInputSeriesProperties().length != seriesByName.size()) {
			throw new IllegalArgumentException(
					"Incorect number of input parameters or series for study: " + studyProperty.getStudyCode());
		}
		// The parent is the first distinct source met while iterating the map's values, so which
		// source becomes parent follows that map's iteration order.
		Map.Entry<StudyData<?>, Set<StudyData<?>>> inputStudyDataEntry = getInputStudies(seriesByName);
		this.parentStudy = inputStudyDataEntry.getKey();
		this.sourcesStudies = inputStudyDataEntry.getValue();
		// An empty series map passes the count check only when no input series are declared, and
		// then has no parent, so this constructor needs at least one input series.
		if (this.parentStudy == null) {
			throw new IllegalArgumentException("Parent not established for study: " + studyProperty.getStudyCode());
		}
		this.chartData = this.parentStudy.getSettings().getChartData();
		this.studyProperty = studyProperty;
		this.javaString = buildJavaCode(studyProperty.getStudyCode(), studyProperty, parametersByName, seriesByName);
		this.signiature = buildSigniature(studyProperty.getStudyCode(), studyProperty, parametersByName, seriesByName);
		// Example: last update name "H1", last timestamp 500 and javaString "EMA(10)" give
		// "H1,Cdw500:EMA(10)"; other chart data give "H1:EMA(10)".
		if (chartData instanceof EmptyChartData) {
			String timeStampTag = "Cdw" + ((EmptyChartData)this.chartData).getLastTimeStamp();
			this.id = this.chartData.getInstrumentData().getInterestPoints().getLastUpdate().getName() + "," + timeStampTag + ":" + javaString;
		} 
		else {
			this.id = this.chartData.getInstrumentData().getInterestPoints().getLastUpdate().getName() + ":" + javaString;
		}
	}

	/**
	 * With an empty series map, any declared input series makes buildJavaCode throw, so only
	 * studies without input series can use this constructor.
	 */
	public StudySettings(ChartData chartData, StudyProperty studyProperty, Map<String, Object> parametersByName) {
		if (studyProperty.getParametersProperties().length != parametersByName.size()) {
			throw new IllegalArgumentException(
					"Incorect number of input parameters or series for study: " + studyProperty.getStudyCode());
		}
		this.parentStudy = null;
		this.sourcesStudies = new HashSet<StudyData<?>>();
		this.chartData = chartData;
		this.studyProperty = studyProperty;
		this.javaString = buildJavaCode(studyProperty.getStudyCode(), studyProperty, parametersByName, new HashMap<String, Series>());
		this.signiature = buildSigniature(studyProperty.getStudyCode(), studyProperty, parametersByName, new HashMap<String, Series>());
		if (chartData instanceof EmptyChartData) {
			String timeStampTag = "Cdw" + ((EmptyChartData)this.chartData).getLastTimeStamp();
			this.id = this.chartData.getInstrumentData().getInterestPoints().getLastUpdate().getName() + "," + timeStampTag + ":" + javaString;
		} 
		else {
			this.id = this.chartData.getInstrumentData().getInterestPoints().getLastUpdate().getName() + ":" + javaString;
		}
	}

	/**
	 * Example: code "SMA", parameters 14 and an algorithm with code "EXP", and input "close" from
	 * a study whose javaString is "Bars()". These give "SMA(14, StudyAlgo.EXP,
	 * Bars().getClose())".
	 */
	private String buildJavaCode(String studyCode, StudyProperty studyProperty, Map<String, Object> parametersByName,
			Map<String, Series> seriesByName) {
		StringBuilder result = new StringBuilder();

		result.append(studyCode);

		result.append('(');
		// Means "something already written"; once true, each later item is preceded by a comma.
		boolean first = false;

		for (ParameterProperty<?> parameterProperty: studyProperty.getParametersProperties()) {			
			// Parameters follow the property's declared order, not the map's order; a null value
			// throws.
			Object parameterValue = parametersByName.get(parameterProperty.getName());
			if (parameterValue == null) {
				throw new NullPointerException(
						"Missing value for parameter: " + parameterProperty.getName() + " of study " + studyCode);
			}
			if (!first) {
				// Strings are wrapped in double quotes, algorithms are written by code, and other
				// values by toString.
				if (String.class.isInstance(parameterValue)) {
	            	result.append("\"");
	            	result.append(parameterValue);
	            	result.append("\"");					
				} else if (StudyAlgorithm.class.isInstance(parameterValue)) {
					result.append(" StudyAlgo.");
					result.append(((StudyAlgorithm) parameterValue).getCode());
				} else {
					result.append(parameterValue);
				}
				first = true;
			} else {
				if (String.class.isInstance(parameterValue)) {
					result.append(',').append(' ');
	            	result.append("\"");
	            	result.append(parameterValue);
	            	result.append("\"");					
				} else if (StudyAlgorithm.class.isInstance(parameterValue)) {
					result.append(',');
					result.append(" StudyAlgo.");
					result.append(((StudyAlgorithm) parameterValue).getCode());
				} else {
					result.append(',');
					result.append(' ');
					result.append(parameterValue);
				}
			}
		}
		
        for (SeriesProperty seriesProperty: studyProperty.getInputSeriesProperties()) {
            Series series = seriesByName.get(seriesProperty.getName());
            // An EmptySeries counts as missing, just like an absent key.
            if (series == null || series == EmptySeries.INSTANCE) {
                throw new NullPointerException("Missing input series: " + seriesProperty.getName() + " of study " + studyCode);
            }

            if (first) {
                result.append(',');
                result.append(' ');
                // The getter name comes from the series' own property name, not the declared input
                // name used for the lookup.
                result.append(series.getStudyData().getJavaString())
                .append('.')
                .append("get")
                .append(getFirstUpperCase(series.getProperty().getName()))
                .append("()");
            } else {
                result.append(series.getStudyData().getJavaString())
                .append('.')
                .append("get")
                .append(getFirstUpperCase(series.getProperty().getName()))
                .append("()");
                first = true;
            }
        }

		result.append(')');
		return result.toString();
	}

	/**
	 * Example: code "SMA", parameters 14, 0.5 and algorithm "EXP", and one input whose signiature
	 * is "Bars". These give "SMA14;0.5;#EXP(Bars)", with no separator between code and first
	 * parameter.
	 */
	private String buildSigniature(String studyCode, StudyProperty studyProperty, Map<String, Object> parametersByName,
			Map<String, Series> seriesByName) {
		StringBuilder result = new StringBuilder();

		result.append(studyCode);
		boolean first = false;

		for (ParameterProperty<?> parameterProperty: studyProperty.getParametersProperties()){			
			Object parameterValue = parametersByName.get(parameterProperty.getName());
			if (parameterValue == null) {
				throw new NullPointerException(
						"Missing value for parameter: " + parameterProperty.getName() + " of study " + studyCode);
			}
			if (!first) {
				if (StudyAlgorithm.class.isInstance(parameterValue)) {
					result.append('#');
                    result.append(((StudyAlgorithm) parameterValue).getCode());
				} else if (Double.class.isInstance(parameterValue)) {
            	    // At most five fraction digits, at least one integer digit and no grouping, in
            	    // the default locale's symbols. So 2.0 gives "2", 0.5 gives "0.5" and
            	    // 1234.123456 gives "1234.12346".
            	    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(5);
                    df.setMinimumIntegerDigits(1);
                    df.setGroupingUsed(false);
                    result.append(df.format(parameterValue));
                } else {
					result.append(parameterValue);
				}
				first = true;
			} else {
				if (StudyAlgorithm.class.isInstance(parameterValue)) {
				    result.append(';');
					result.append('#');
                    result.append(((StudyAlgorithm) parameterValue).getCode());
				} else if (Double.class.isInstance(parameterValue)) {
			        DecimalFormat df = new DecimalFormat();
			        df.setMaximumFractionDigits(5);
			        df.setMinimumIntegerDigits(1);
                    df.setGroupingUsed(false);
                    result.append(';');
                    result.append(df.format(parameterValue));
                } else {
				    result.append(';');
					result.append(parameterValue);
				}
			}
		}

        StringBuilder inputResult = new StringBuilder(); 
        boolean firstInput = false;
        for (SeriesProperty seriesProperty: studyProperty.getInputSeriesProperties()) {
            Series series = seriesByName.get(seriesProperty.getName());
            if (series == null || series == EmptySeries.INSTANCE) {
                throw new NullPointerException("Missing input series: " + seriesProperty.getName() + " of study " + studyCode);
            }

            // Inputs with an empty signiature are skipped, commas go only between included ones,
            // and the parentheses appear only when at least one is included.
            if (series.getStudyData().getSigniature().length() > 0) {
                if (!firstInput) {

                    inputResult.append(series.getStudyData().getSigniature());
                    firstInput = true;
                } else {
                    inputResult.append(',');
                    inputResult.append(series.getStudyData().getSigniature());
                }
            }
        }

        if (inputResult.length() > 0) {
            result.append('(');
            result.append(inputResult);
            result.append(')');
        }
		return result.toString();
	}

	/**
	 * Returns first letter as upper case
	 * 
	 */
	private String getFirstUpperCase(String name) {
		// An empty name comes back unchanged; "close" becomes "Close".
		if (name.length() == 0) {
			return name;
		}
		StringBuilder result = new StringBuilder();
		result.append(Character.toUpperCase(name.charAt(0)));
		for (int i = 1; i < name.length(); i++) {
			result.append(name.charAt(i));
		}
		return result.toString();
	}

	private Map.Entry<StudyData<?>, Set<StudyData<?>>> getInputStudies(Map<String, Series> inputSeriesByName) {
        Set<StudyData<?>> result = new HashSet<StudyData<?>>();
        StudyData<?> parentData = null;
        for (Series series: inputSeriesByName.values()) {
            StudyData<?> data = series.getStudyData();
            // A source with zero interests is rejected before being used as parent or source.
            if (data.getInterestCount() == 0) {
                throw new IllegalArgumentException("Closed source study: " + data.getStudyCode());
            }
            // add returns false for a study already seen, so a study feeding several series counts
            // once, and the parent is set only on the first add.
            if (result.add(series.getStudyData()) && parentData == null) {
                parentData = data;
            }
        }
		return new AbstractMap.SimpleEntry<StudyData<?>, Set<StudyData<?>>>(parentData, result);
	}

	/**
	 * Returns a data chart where the study is build on
	 */
	public ChartData getChartData() {
		return chartData;
	}
	
	public String getId() {
	    return id;
	}

	/**
	 * The signature of this study in Java format.
	 * 
	 * @return the java string
	 */
	public final String getJavaString() {
		return javaString;
	}

	/**
	 * Returns default neutral value of a study
	 */
	public double getNeutralValue() {
		return studyProperty.getDefaultNeutralValue();
	}

	/**
	 * The parent study (source)
	 */
	public final StudyData<?> getParentStudy() {
		return parentStudy;
	}

	/**
	 * Returns period of computation
	 * 
	 */
	public int getPeriod() {
	    return this.period;
    }

	/**
	 * Returns properties of this study.
	 */
	public final StudyProperty getProperties() {
		return studyProperty;
	}

	/**
	 * Returns the number of data point required by this study.
	 */
	public int getRequiredPeriod() {
		// Sums periods up the parent chain: period 10 on a parent of period 5 over a base of
		// period 0 gives 15.
		StudyData<?> source = getParentStudy();
		if (source == null) {
			return getPeriod();
		} else {
			return getPeriod() + source.getSettings().getRequiredPeriod();
		}
	}

    /**
	 * Signiature of this data. Signiature is used only for user readable signature.
	 * 
	 */
	public String getSigniature() {
		return signiature;
	}

	/**
	 * StudyData asks its sources for this plus its own interest points minus one, so with the
	 * default 1 and 20 interest points the sources are asked for 20.
	 */
	public int getSourceMinimumPoints() {
		return 1;
	}

	/**
	 * Returns all direct sources of this study
	 */
	public final Set<StudyData<?>> getSourcesStudies() {
		// The set is final but not wrapped, so callers share the instance held here.
		return sourcesStudies;
	}

	/**
	 * Returns map of the initial parameters by name. 
	 * 
	 */
	public abstract Map<String, Object> getInputParameters();

	/**
	 * Returns map of the initial input series by name. 
	 * 
	 */
    public abstract Map<String, Series> getInputSeries();

	@Override
	public String toString() {
		return "StudyDataSettings [javaString=" + javaString + "]";
	}
}
