/*
 * Wraps the HEMA algorithm as chart study data, with one cached instance per settings. rebuildData
 * and updateData pass the settings' source closes, period and trend period to the algorithm, which
 * fills the values and trend series; processTrend then turns trend into a 0/1 series. The
 * published output, hema, is a CombinedSeries joining values with that 0/1 series, and it is the
 * only entry put in outputSeriesByCode. Every compute must be followed by processTrend, because
 * trendProcessed is rebuilt only there.
 */
package com.veldefen.atas.framework.markets.studies.hema;

import com.veldefen.atas.framework.markets.StudyAlgorithm;
import com.veldefen.atas.framework.markets.StudyData;
import com.veldefen.atas.framework.markets.StudyDataCache;
import com.veldefen.atas.framework.markets.series.Series;
import com.veldefen.atas.framework.markets.series.MutableSeries;
import com.veldefen.atas.framework.markets.series.SeriesFactory;
import com.veldefen.atas.framework.markets.series.impl.CombinedSeries;

public class Hema extends StudyData<HemaSettings> {

	/**
	 * Lets getInstance hand back one shared Hema per settings key; buildStudyData runs only when
	 * the cache has to build a new instance.
	 */
	public final static StudyDataCache<HemaSettings, Hema> INSTANCES_CACHE = new StudyDataCache<HemaSettings, Hema>() {
		@Override
		public Hema buildStudyData(final HemaSettings settings) {
			return new Hema(settings);
		}
	};

	public static final Hema getInstance(final HemaSettings settings) {
		return INSTANCES_CACHE.get(settings);
	}

	public final MutableSeries values;
	public final MutableSeries trend;
	public final MutableSeries trendProcessed;
	public final MutableSeries hema;

	public Hema(final HemaSettings settings) {
		super(settings);

		final SeriesFactory seriesFactory = settings.getChartData().getSeriesFactory();

		// The three working series get a null property, unlike hema, and are never registered in
		// outputSeriesByCode.
		this.values = seriesFactory.createSeries(this, null);
		this.trend = seriesFactory.createSeries(this, null);
		this.trendProcessed = seriesFactory.createSeries(this, null);
		this.hema = new CombinedSeries(this.values, this.trendProcessed, HemaProperty.getInstance().getOutputSeriesProperty(HemaProperty.OUTPUT_SERIES_HEMA));

		this.outputSeriesByCode.put(this.hema.getProperty().getCode(), this.hema);
	}

	// Maps each trend value to 1 when positive, otherwise 0.
	private void processTrend() {
		// Cleared and rebuilt in full on every call, so it always ends with the same length as
		// trend.
		this.trendProcessed.clear();

		// Walking from size-1 down to 0 appends the points in the same order they sit in trend,
		// oldest first.
		for (int i = this.trend.size() - 1; i >= 0; --i) {
			this.trendProcessed.add(this.trend.get(i) <= 0.0 ? 0d : 1d);
		}
	}

	@Override
	public void clearData() {
		this.trend.clear();
		this.trendProcessed.clear();

		this.values.clear();
		this.hema.clear();
	}

	public final Series getHema() {
		return this.hema;
	}

	@Override
	public final Series getTimeStamps() {
		return this.getSettings().getParentStudy().getTimeStamps();
	}

	@Override
	public boolean isEmpty() {
		// Checks hema and trend rather than values.
		return this.hema.isEmpty() && this.trend.isEmpty();
	}

	@Override
	public void rebuildData() {
		StudyAlgorithm.HEMA.compute(
				this.getSettings().getSourceCloses(),
				this.getSettings().getPeriod(),
				this.getSettings().getTrendPeriod(),
				this.values,
				this.trend
				);

		this.processTrend();
	}

	@Override
	public void release() {
		// Once the entry is removed, a later getInstance with equal settings builds a fresh
		// instance.
		INSTANCES_CACHE.remove(this.getSettings());
	}

	@Override
	public void updateData(final boolean addLast) {
		// Index 0 recomputes only the newest point; addLast chooses between appending a new point
		// and replacing the last one.
		StudyAlgorithm.HEMA.compute(
				this.getSettings().getSourceCloses(),
				this.getSettings().getPeriod(),
				this.getSettings().getTrendPeriod(),
				this.values,
				this.trend,
				0,
				addLast
				);

		// Without this call trendProcessed, and so the hema output, would not reflect the newest
		// trend value.
		this.processTrend();
	}

}
