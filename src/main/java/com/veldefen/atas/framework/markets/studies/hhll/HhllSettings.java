/*
 * Holds and checks the inputs of one HHLL study: the period and the high and low source series.
 * Values given directly are packed into maps under the HhllProperty keys. The map constructor
 * reads them back and throws IllegalArgumentException for any missing entry. Hhll reads the fields
 * through the getters when it runs the algorithm, and getInputParameters and getInputSeries
 * rebuild fresh maps from them.
 */
package com.veldefen.atas.framework.markets.studies.hhll;

import com.veldefen.atas.framework.markets.StudyAlgorithm;
import com.veldefen.atas.framework.markets.StudySettings;
import com.veldefen.atas.framework.markets.series.Series;

import java.util.HashMap;
import java.util.Map;

public class HhllSettings extends StudySettings {

	public static final Map<String, Object> buildInputParameters(final int period) {
		final Map<String, Object> map = new HashMap<String, Object>();

		map.put(HhllProperty.INPUT_PARAMETER_PERIOD, period);

		return map;
	}

	public static final Map<String, Series> buildInputSeries(final Series sourceHighs, final Series sourceLows) {
		final Map<String, Series> map = new HashMap<String, Series>();

		// Null series are stored as given; the map constructor then rejects them.
		map.put(HhllProperty.INPUT_SERIES_HIGHS, sourceHighs);
		map.put(HhllProperty.INPUT_SERIES_LOWS, sourceLows);

		return map;
	}

	public static final HhllSettings getInstance(final Map<String, Object> inputParameters, final Map<String, Series> inputSeries) {
		return new HhllSettings(inputParameters, inputSeries);
	}

	public final int period;
	public final Series sourceHighs;
	public final Series sourceLows;

	public HhllSettings(final int period, final Series sourceHighs, final Series sourceLows) {
		this(buildInputParameters(period), buildInputSeries(sourceHighs, sourceLows));
	}

	public HhllSettings(final Map<String, Object> inputParameters, final Map<String, Series> inputSeries) {
		// The superclass sees the maps before the checks below run.
		super(HhllProperty.getInstance(), inputParameters, inputSeries);

		// A null period throws here, before it could be unboxed into the int field.
		final Integer period = HhllProperty.getInstance().getParameterValue(HhllProperty.INPUT_PARAMETER_PERIOD, inputParameters, Integer.class);
		if (period == null) {
			throw new IllegalArgumentException("No value for paramer: " + HhllProperty.INPUT_PARAMETER_PERIOD + " specified for study: " + HhllProperty.getInstance().getStudyCode());
		}
		this.period = period;

		this.sourceHighs = inputSeries.get(HhllProperty.INPUT_SERIES_HIGHS);
		if (this.sourceHighs == null) {
			throw new IllegalArgumentException("No series: " + HhllProperty.INPUT_SERIES_HIGHS + " specified for study: " + HhllProperty.getInstance().getStudyCode());
		}

		this.sourceLows = inputSeries.get(HhllProperty.INPUT_SERIES_LOWS);
		if (this.sourceLows == null) {
			throw new IllegalArgumentException("No series: " + HhllProperty.INPUT_SERIES_LOWS + " specified for study: " + HhllProperty.getInstance().getStudyCode());
		}
	}

	@Override
	public final Map<String, Object> getInputParameters() {
		return buildInputParameters(this.period);
	}

	@Override
	public final Map<String, Series> getInputSeries() {
		return buildInputSeries(this.sourceHighs, this.sourceLows);
	}

	@Override
	public final int getPeriod() {
		return this.period;
	}

	public final Series getSourceHighs() {
		return this.sourceHighs;
	}

	public final Series getSourceLows() {
		return this.sourceLows;
	}

	@Override
	public int getSourceMinimumPoints() {
		// Equals the period, because HHLL needs period points from both sources to produce a
		// single value.
		return StudyAlgorithm.HHLL.getSourceMinimumPoints(this.period);
	}

}
