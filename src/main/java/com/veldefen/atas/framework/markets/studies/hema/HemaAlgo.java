/*
 * Computes a double-smoothed average with a trend term. Each point blends the source value into
 * the previous value plus the previous trend, then updates the trend from the change. The
 * eight-argument compute handles one point at index, where 0 is the newest point. The
 * five-argument compute clears both outputs and replays every point from oldest to newest, with
 * the oldest point seeding the average.
 */
package com.veldefen.atas.framework.markets.studies.hema;

import com.veldefen.atas.framework.markets.StudyAlgorithm;
import com.veldefen.atas.framework.markets.series.Series;
import com.veldefen.atas.framework.markets.series.MutableSeries;

public class HemaAlgo extends StudyAlgorithm {

	public HemaAlgo(final String code) {
		super(code);
	}

	public final void compute(
			final Series sourceHighs,
			final int period,
			final int trendPeriod,
			final MutableSeries values,
			final MutableSeries trends,
			final int index,
			final boolean addLast) {

		// getRequiredPoints is 1, so this only skips an index that lies past the end of the
		// source.
		if (this.getRequiredPoints(period, trendPeriod) + index > sourceHighs.size()) {
			return;
		}

		// The oldest point seeds the average with the source value and a zero trend.
		if ((sourceHighs.size() - 1) == index) {
			if (addLast) {
				values.add(sourceHighs.get(index));
				trends.add(0.0);
			}
			else {
				values.replaceLast(sourceHighs.get(index));
				trends.replaceLast(0.0);
			}

			return;
		}

		// When appending, the previous point sits at position 0 of values and trends; when
		// replacing, position 0 is the point being replaced, so the previous one is at 1.
		final int compensationIndex = addLast ? 0 : 1;

		final double fAlpha = 2.0 / (period + 1.0);

		final double k = 2.0 / (trendPeriod + 1.0);
		// Example: period 9 and trend period 9 give fAlpha = k = 0.2. With previous value 100,
		// trend 0.5 and source 110, premah = 0.2*110 + 0.8*100.5 = 102.4, and trend = 0.2*2.4 +
		// 0.8*0.5 = 0.88.
		final double premah = fAlpha * sourceHighs.get(index) + (1 - fAlpha) * (values.get(compensationIndex) + trends.get(compensationIndex));
		final double trend = k * (premah - values.get(compensationIndex)) + (1 - k) * trends.get(compensationIndex);

		if (addLast) {
			values.add(premah);
			trends.add(trend);
		}
		else {
			values.replaceLast(premah);
			trends.replaceLast(trend);
		}
	}

	public final void compute(
			final Series sourceHighs,
			final int period,
			final int trendPeriod,
			final MutableSeries values,
			final MutableSeries trends) {

		values.clear();
		trends.clear();

		// With 10 source points, startIndex is 9, so indices 9 down to 0 produce 10 points, index
		// 9 being the seed.
		final int startIndex = sourceHighs.size() - this.getRequiredPoints(period, trendPeriod);
		if (startIndex < 0) {
			return;
		}

		for (int i = startIndex; i >= 0; --i) {
			this.compute(sourceHighs, period, trendPeriod, values, trends, i, true);
		}
	}

	public final int getRequiredPoints(final int period, final int trendPeriod) {
		return 1;
	}

	public final int getSourceMinimumPoints(final int period, final int trendPeriod) {
		return 1;
	}

}
