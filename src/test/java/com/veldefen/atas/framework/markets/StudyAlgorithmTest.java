/*
 * Checks two study algorithms on small hand-computed series: HHLL's highest high, lowest low and
 * midpoint, and HEMA's smoothed value and trend. Each runs once in full, then again after
 * appending a bar (true) and after replacing the last bar (false).
 */
package com.veldefen.atas.framework.markets;

import static org.junit.Assert.assertEquals;

import com.veldefen.atas.framework.markets.series.MutableSeries;
import com.veldefen.atas.framework.markets.series.impl.ArraySeries;

import org.junit.Test;

public class StudyAlgorithmTest {

    /** A series holding the values given oldest first. */
    private static MutableSeries series(double... oldestFirst) {
        MutableSeries series = new ArraySeries(null, null);
        for (double value : oldestFirst) {
            series.add(value);
        }
        return series;
    }

    @Test
    public void hhllTracksHighestHighLowestLowAndTheirMiddleOverThePeriod() {
        MutableSeries highs = series(10, 12, 11, 15, 13), lows = series(8, 9, 7, 10, 11);
        MutableSeries highest = series(), center = series(), lowest = series();

        StudyAlgorithm.HHLL.compute(highs, lows, 3, highest, center, lowest);
        assertEquals(3, highest.size());
        // Index 0 is the newest output, so get(2) is the first window. Highs 10, 12, 11 and lows
        // 8, 9, 7 give 12, 7 and a center of 9.5.
        assertEquals(12, highest.get(2), 0);
        assertEquals(7, lowest.get(2), 0);
        assertEquals(9.5, center.get(2), 0);
        assertEquals(15, highest.get(0), 0);
        assertEquals(11, center.get(0), 0);

        highs.add(9);
        lows.add(12);
        // With true, one output is appended: highs 15, 13, 9 and lows 10, 11, 12 give 10 and a
        // center of (15+10)/2 = 12.5.
        StudyAlgorithm.HHLL.compute(highs, lows, 3, highest, center, lowest, 0, true);
        assertEquals(4, highest.size());
        assertEquals(10, lowest.getLast(), 0);
        assertEquals(12.5, center.getLast(), 0);

        highs.replaceLast(20);
        // With false, the last output is recomputed in place: highs 15, 13, 20 give 20, and the
        // size stays 4.
        StudyAlgorithm.HHLL.compute(highs, lows, 3, highest, center, lowest, 0, false);
        assertEquals(4, highest.size());
        assertEquals(20, highest.getLast(), 0);

        StudyAlgorithm.HHLL.compute(series(1, 2), series(1, 2), 3, highest, center, lowest);
        // A full run on fewer bars than the period leaves the outputs empty, dropping the earlier
        // 4 values.
        assertEquals(0, highest.size());
    }

    @Test
    public void hemaSeedsWithTheOldestValueThenSmoothsValueAndTrend() {
        MutableSeries source = series(10, 12);
        MutableSeries values = series(), trends = series();

        StudyAlgorithm.HEMA.compute(source, 3, 3, values, trends);
        assertEquals(10, values.get(1), 0);
        assertEquals(0, trends.get(1), 0);
        // These fit a factor of 0.5: 0.5·12 + 0.5·(10+0) = 11, and trend 0.5·(11−10) = 0.5.
        assertEquals(11, values.getLast(), 1e-9);
        assertEquals(0.5, trends.getLast(), 1e-9);

        source.add(14);
        StudyAlgorithm.HEMA.compute(source, 3, 3, values, trends, 0, true);
        // Appending 14 gives 0.5·14 + 0.5·(11+0.5) = 12.75, and trend 0.5·1.75 + 0.5·0.5 = 1.125.
        assertEquals(12.75, values.getLast(), 1e-9);
        assertEquals(1.125, trends.getLast(), 1e-9);

        source.replaceLast(16);
        StudyAlgorithm.HEMA.compute(source, 3, 3, values, trends, 0, false);
        assertEquals(3, values.size());
        // Replacing with 16 reuses the previous 11 and 0.5: 8 + 5.75 = 13.75, and trend 0.5·2.75 +
        // 0.25 = 1.625.
        assertEquals(13.75, values.getLast(), 1e-9);
        assertEquals(1.625, trends.getLast(), 1e-9);
    }
}
