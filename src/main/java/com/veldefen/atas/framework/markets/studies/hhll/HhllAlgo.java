/*
 * Computes a channel from separate high and low series. For one index, highest is computeMax over
 * the highs and lowest is computeMin over the lows, each taken with period and index, and center
 * is their midpoint. The full compute clears the outputs, then replays every index from the oldest
 * computable one down to 0.
 */
package com.veldefen.atas.framework.markets.studies.hhll;

import com.veldefen.atas.framework.markets.StudyAlgorithm;
import com.veldefen.atas.framework.markets.series.Series;
import com.veldefen.atas.framework.markets.series.MutableSeries;

public class HhllAlgo extends StudyAlgorithm {

	public HhllAlgo(final String code) {
		super(code);
	}

	public final void compute(
			final Series sourceHighs,
			final Series sourceLows,
			final int period,
			final MutableSeries highest,
			final MutableSeries center,
			final MutableSeries lowest,
			final int index,
			final boolean addLast) {

		// Both sources must hold period points from index on; the shorter of the two sets the
		// limit.
		if (this.getRequiredPoints(period) + index > Math.min(sourceHighs.size(), sourceLows.size())) {
			return;
		}

		final double maxHigh = this.computeMax(sourceHighs, period, index);
		final double minLow = this.computeMin(sourceLows, period, index);
		// For example, a highest of 110 and a lowest of 90 give a center of 100.
		final double centerValue = (maxHigh + minLow) / 2.0d;

		if (addLast) {
			highest.add(maxHigh);
			center.add(centerValue);
			lowest.add(minLow);
		}
		else {
			highest.replaceLast(maxHigh);
			center.replaceLast(centerValue);
			lowest.replaceLast(minLow);
		}
	}

	public final void compute(
			final Series sourceHighs,
			final Series sourceLows,
			final int period,
			final MutableSeries highest,
			final MutableSeries center,
			final MutableSeries lowest) {

		highest.clear();
		center.clear();
		lowest.clear();

		// With 10 highs, 12 lows and period 5, startIndex is 10 - 5 = 5, so indices 5 down to 0
		// give 6 points. A source shorter than period yields none.
		final int startIndex = Math.min(sourceHighs.size(), sourceLows.size()) - this.getRequiredPoints(period);
		if (startIndex < 0) {
			return;
		}

		for (int i = startIndex; i >= 0; --i) {
			this.compute(sourceHighs, sourceLows, period, highest, center, lowest, i, true);
		}
	}

	public final int getRequiredPoints(final int period) {
		return period;
	}

	public final int getSourceMinimumPoints(final int period) {
		return period;
	}

}
