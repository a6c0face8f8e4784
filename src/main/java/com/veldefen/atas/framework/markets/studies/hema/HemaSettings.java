/*
 * Holds and validates the inputs for one HEMA study: period, trend period and the source closes
 * series. Callers pass either plain values, which the two build methods pack into maps, or the
 * maps directly. The map constructor reads each entry back, throws IllegalArgumentException for
 * any that is missing, and keeps them in final fields. getInputParameters and getInputSeries
 * rebuild maps from those fields, and the getters feed Hema's calls to the algorithm.
 */
package com.veldefen.atas.framework.markets.studies.hema;

import com.veldefen.atas.framework.markets.StudyAlgorithm;
import com.veldefen.atas.framework.markets.StudySettings;
import com.veldefen.atas.framework.markets.series.Series;

import java.util.HashMap;
import java.util.Map;

public class HemaSettings extends StudySettings {

	public static final Map<String, Object> buildInputParameters(final int period, final int trendPeriod) {
		// Keys come from HemaProperty, so a map built here can be read by the constructor below;
		// the int values are autoboxed to Integer.
		final Map<String, Object> map = new HashMap<String, Object>();

		map.put(HemaProperty.INPUT_PARAMETER_PERIOD, period);
		map.put(HemaProperty.INPUT_PARAMETER_TREND_PERIOD, trendPeriod);

		return map;
	}

	public static final Map<String, Series> buildInputSeries(final Series sourceCloses) {
		final Map<String, Series> map = new HashMap<String, Series>();

		map.put(HemaProperty.INPUT_SERIES_CLOSES, sourceCloses);

		return map;
	}

	/**
	 * Always builds a new object; Hema's INSTANCES_CACHE is keyed on these settings.
	 */
	public static final HemaSettings getInstance(final Map<String, Object> inputParameters, final Map<String, Series> inputSeries) {
		return new HemaSettings(inputParameters, inputSeries);
	}

	public final int period;
	public final int trendPeriod;
	public final Series sourceCloses;

	public HemaSettings(final int period, final int trendPeriod, final Series sourceCloses) {
		this(buildInputParameters(period, trendPeriod), buildInputSeries(sourceCloses));
	}

	public HemaSettings(final Map<String, Object> inputParameters, final Map<String, Series> inputSeries) {
		// The superclass receives the raw maps before any of the checks below run.
		super(HemaProperty.getInstance(), inputParameters, inputSeries);

		// A null result aborts construction with this exception, before unboxing into the int
		// field could throw a NullPointerException.
		final Integer period = HemaProperty.getInstance().getParameterValue(HemaProperty.INPUT_PARAMETER_PERIOD, inputParameters, Integer.class);
		if (period == null) {
			throw new IllegalArgumentException("No value for paramer: " + HemaProperty.INPUT_PARAMETER_PERIOD + " specified for study: " + HemaProperty.getInstance().getStudyCode());
		}
		this.period = period;

		final Integer trendPeriod = HemaProperty.getInstance().getParameterValue(HemaProperty.INPUT_PARAMETER_TREND_PERIOD, inputParameters, Integer.class);
		if (trendPeriod == null) {
			throw new IllegalArgumentException("No value for paramer: " + HemaProperty.INPUT_PARAMETER_TREND_PERIOD + " specified for study: " + HemaProperty.getInstance().getStudyCode());
		}
		this.trendPeriod = trendPeriod;

		this.sourceCloses = inputSeries.get(HemaProperty.INPUT_SERIES_CLOSES);
		if (this.sourceCloses == null) {
			throw new IllegalArgumentException("No series: " + HemaProperty.INPUT_SERIES_CLOSES + " specified for study: " + HemaProperty.getInstance().getStudyCode());
		}
	}

	@Override
	public final Map<String, Object> getInputParameters() {
		// Returns a fresh map on each call, so a caller that changes it does not alter these
		// settings.
		return buildInputParameters(this.period, this.trendPeriod);
	}

	@Override
	public final Map<String, Series> getInputSeries() {
		return buildInputSeries(this.sourceCloses);
	}

	@Override
	public final int getPeriod() {
		return this.period;
	}

	public final int getTrendPeriod() {
		return this.trendPeriod;
	}

	public final Series getSourceCloses() {
		return this.sourceCloses;
	}

	@Override
	public int getSourceMinimumPoints() {
		// HEMA needs only 1 source point, whatever the periods.
		return StudyAlgorithm.HEMA.getSourceMinimumPoints(this.period, this.trendPeriod);
	}

}
