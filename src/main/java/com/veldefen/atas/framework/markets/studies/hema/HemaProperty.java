/*
 * Describes the shape of the HEMA study once for the whole program: two integer input parameters,
 * one input series taken from the chart's closes output, and one output series named hema.
 * getInstance returns the single HemaProperty held in SingletonHolder, which the constructor fills
 * by calling the three build methods. HemaSettings and Hema read their codes and series properties
 * from it.
 */
package com.veldefen.atas.framework.markets.studies.hema;

import com.veldefen.atas.framework.markets.StudyAlgorithm;
import com.veldefen.atas.framework.markets.properties.DrawStyle;
import com.veldefen.atas.framework.markets.properties.DrawType;
import com.veldefen.atas.framework.markets.studies.chart.ChartProperty;
import com.veldefen.atas.framework.markets.properties.Color;
import com.veldefen.atas.framework.markets.properties.ParameterProperty;
import com.veldefen.atas.framework.markets.properties.StudyProperty;
import com.veldefen.atas.framework.markets.properties.SeriesProperty;
import com.veldefen.atas.framework.markets.properties.ParameterRange;

import java.util.ArrayList;
import java.util.List;

public class HemaProperty extends StudyProperty {

	public static final String STUDY_CODE = StudyAlgorithm.HEMA.getCode();
	public static final String INPUT_PARAMETER_PERIOD = "period";
	public static final String INPUT_PARAMETER_TREND_PERIOD = "trendPeriod";
	public static final String INPUT_SERIES_CLOSES = "closes";
	public static final String OUTPUT_SERIES_HEMA = "hema";

	/**
	 * The JVM initializes this holder on first access, so the instance is built only when
	 * getInstance is first called.
	 */
	public static class SingletonHolder {
		public static final HemaProperty INSTANCE = new HemaProperty();
	}

	public static List<ParameterProperty<?>> buildInputParameters() {
		final List<ParameterProperty<?>> list = new ArrayList<ParameterProperty<?>>(2);

		// list.size() gives each parameter its position, 0 then 1. Period defaults to 89, with
		// range arguments 10, 144 and 1.
		list.add(
				new ParameterProperty<Integer>(list.size(), STUDY_CODE, INPUT_PARAMETER_PERIOD, 89, new ParameterRange<Integer>(10, 144, 1))
				);

		// Trend period defaults to 144, and its range arguments 144, 144 and 1 repeat that default
		// as both of the first two values.
		list.add(
				new ParameterProperty<Integer>(list.size(), STUDY_CODE, INPUT_PARAMETER_TREND_PERIOD, 144, new ParameterRange<Integer>(144, 144, 1))
				);

		return list;
	}

	public static List<SeriesProperty> buildInputSeriesProperties() {
		final List<SeriesProperty> list = new ArrayList<SeriesProperty>(1);

		// Reuses the chart study's own closes output property instead of defining a new one.
		list.add(ChartProperty.getInstance().getOutputSeriesProperty(INPUT_SERIES_CLOSES));

		return list;
	}

	public static List<SeriesProperty> buildOutputSeriesProperties() {
		final List<SeriesProperty> list = new ArrayList<SeriesProperty>(1);

		// The output gets an empty color array and DRAW_NONE; Hema passes this property to its
		// CombinedSeries.
		list.add(
				new SeriesProperty(list.size(), STUDY_CODE, OUTPUT_SERIES_HEMA, new Color[]{}, DrawType.DRAW_NONE, DrawStyle.STYLE_SOLID)
				);

		return list;
	}

	public static final HemaProperty getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public HemaProperty() {
		super(STUDY_CODE, buildInputParameters(), buildInputSeriesProperties(), buildOutputSeriesProperties(), true);
	}

}
