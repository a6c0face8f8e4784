/*
 * Wraps the HHLL algorithm as cached chart study data with three output series: highest, center
 * and lowest. Each is created with its own series property and registered in outputSeriesByCode
 * under that property's code. rebuildData recomputes all points from the settings' high and low
 * sources and the period. updateData recomputes only the newest point, appending or replacing
 * according to addLast. Time stamps come from the parent study, and release drops the instance
 * from the shared cache.
 */
package com.veldefen.atas.framework.markets.studies.hhll;

import com.veldefen.atas.framework.markets.StudyAlgorithm;
import com.veldefen.atas.framework.markets.StudyData;
import com.veldefen.atas.framework.markets.StudyDataCache;
import com.veldefen.atas.framework.markets.series.Series;
import com.veldefen.atas.framework.markets.series.MutableSeries;
import com.veldefen.atas.framework.markets.series.SeriesFactory;

public class Hhll extends StudyData<HhllSettings> {

	/**
	 * Holds one Hhll per settings key; buildStudyData runs only when the cache needs a new
	 * instance.
	 */
	public final static StudyDataCache<HhllSettings, Hhll> INSTANCES_CACHE = new StudyDataCache<HhllSettings, Hhll>() {
		@Override
		public Hhll buildStudyData(final HhllSettings settings) {
			return new Hhll(settings);
		}
	};

	public static final Hhll getInstance(final HhllSettings settings) {
		return INSTANCES_CACHE.get(settings);
	}

	public final MutableSeries highest;
	public final MutableSeries center;
	public final MutableSeries lowest;

	public Hhll(final HhllSettings settings) {
		super(settings);

		final SeriesFactory seriesFactory = settings.getChartData().getSeriesFactory();

		this.highest = seriesFactory.createSeries(this, HhllProperty.getInstance().getOutputSeriesProperty(HhllProperty.OUTPUT_SERIES_HIGHEST));
		this.center = seriesFactory.createSeries(this, HhllProperty.getInstance().getOutputSeriesProperty(HhllProperty.OUTPUT_SERIES_CENTER));
		this.lowest = seriesFactory.createSeries(this, HhllProperty.getInstance().getOutputSeriesProperty(HhllProperty.OUTPUT_SERIES_LOWEST));

		// Registering each series under its property code is what makes it reachable as one of the
		// study's outputs.
		this.outputSeriesByCode.put(this.highest.getProperty().getCode(), this.highest);
		this.outputSeriesByCode.put(this.center.getProperty().getCode(), this.center);
		this.outputSeriesByCode.put(this.lowest.getProperty().getCode(), this.lowest);
	}

	@Override
	public void clearData() {
		this.highest.clear();
		this.center.clear();
		this.lowest.clear();
	}

	public final Series getCenter() {
		return this.center;
	}

	public final Series getHighest() {
		return this.highest;
	}

	public final Series getLowest() {
		return this.lowest;
	}

	@Override
	public final Series getTimeStamps() {
		return this.getSettings().getParentStudy().getTimeStamps();
	}

	@Override
	public boolean isEmpty() {
		// Reports empty only when all three series are empty.
		return this.highest.isEmpty() && this.center.isEmpty() && this.lowest.isEmpty();
	}

	@Override
	public void rebuildData() {
		// The full compute clears all three series first, so calling it repeatedly never stacks
		// old points.
		StudyAlgorithm.HHLL.compute(
				this.getSettings().getSourceHighs(),
				this.getSettings().getSourceLows(),
				this.getSettings().getPeriod(),
				this.highest,
				this.center,
				this.lowest
				);
	}

	@Override
	public void release() {
		INSTANCES_CACHE.remove(this.getSettings());
	}

	@Override
	public void updateData(final boolean addLast) {
		// Index 0 is the newest point: addLast true appends, while false overwrites the last value
		// in each of the three series.
		StudyAlgorithm.HHLL.compute(
				this.getSettings().getSourceHighs(),
				this.getSettings().getSourceLows(),
				this.getSettings().getPeriod(),
				this.highest,
				this.center,
				this.lowest,
				0,
				addLast
				);
	}

}
