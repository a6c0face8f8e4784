/*
 * Declares the shape of the HHLL study once: one integer period parameter, the chart's highs and
 * lows outputs as input series, and three output series drawn as solid lines. getInstance returns
 * the single instance held in SingletonHolder, which is built on first use by passing the three
 * build methods' lists to StudyProperty. HhllSettings and Hhll take their codes and series
 * properties from it.
 */
package com.veldefen.atas.framework.markets.studies.hhll;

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

public class HhllProperty extends StudyProperty {

	public static final String STUDY_CODE = StudyAlgorithm.HHLL.getCode();
	public static final String INPUT_PARAMETER_PERIOD = "period";
	public static final String INPUT_SERIES_HIGHS = "highs";
	public static final String INPUT_SERIES_LOWS = "lows";
	public static final String OUTPUT_SERIES_HIGHEST = "highest";
	public static final String OUTPUT_SERIES_CENTER = "center";
	public static final String OUTPUT_SERIES_LOWEST = "lowest";

	/**
	 * The JVM builds this holder's instance on first access, when getInstance is first called.
	 */
	public static class SingletonHolder {
		public static final HhllProperty INSTANCE = new HhllProperty();
	}

	public static List<ParameterProperty<?>> buildInputParameters() {
		final List<ParameterProperty<?>> list = new ArrayList<ParameterProperty<?>>(1);

		// Period defaults to 5, with range arguments 1, 100 and 1; list.size() makes its position
		// 0.
		list.add(
				new ParameterProperty<Integer>(list.size(), STUDY_CODE, INPUT_PARAMETER_PERIOD, 5, new ParameterRange<Integer>(1, 100, 1))
				);

		return list;
	}

	public static List<SeriesProperty> buildInputSeriesProperties() {
		final List<SeriesProperty> list = new ArrayList<SeriesProperty>(2);

		// Both inputs reuse properties of the chart study's own outputs.
		list.add(ChartProperty.getInstance().getOutputSeriesProperty(INPUT_SERIES_HIGHS));
		list.add(ChartProperty.getInstance().getOutputSeriesProperty(INPUT_SERIES_LOWS));

		return list;
	}

	public static List<SeriesProperty> buildOutputSeriesProperties() {
		final List<SeriesProperty> list = new ArrayList<SeriesProperty>(3);

		// list.size() numbers the outputs 0, 1 and 2 in this order; each gets a single Color and
		// DRAW_LINE.
		list.add(
				new SeriesProperty(list.size(), STUDY_CODE, OUTPUT_SERIES_HIGHEST, new Color[]{new Color(255, 127, 0)}, DrawType.DRAW_LINE, DrawStyle.STYLE_SOLID)
				);

		list.add(
				new SeriesProperty(list.size(), STUDY_CODE, OUTPUT_SERIES_CENTER, new Color[]{new Color(0, 0, 255)}, DrawType.DRAW_LINE, DrawStyle.STYLE_SOLID)
				);

		list.add(
				new SeriesProperty(list.size(), STUDY_CODE, OUTPUT_SERIES_LOWEST, new Color[]{new Color(218, 112, 214)}, DrawType.DRAW_LINE, DrawStyle.STYLE_SOLID)
				);

		return list;
	}

	public static final HhllProperty getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public HhllProperty() {
		super(STUDY_CODE, buildInputParameters(), buildInputSeriesProperties(), buildOutputSeriesProperties(), true);
	}

}
