package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.studies.hema.HemaAlgo;
import com.veldefen.atas.framework.markets.series.Series;
import com.veldefen.atas.framework.markets.studies.hhll.HhllAlgo;

/**
 * A study computation, known by its code.
 */
public abstract class StudyAlgorithm {

    public static final HemaAlgo HEMA = new HemaAlgo("HEMA");
    public static final HhllAlgo HHLL = new HhllAlgo("HHLL");

    private final String code;

    protected StudyAlgorithm(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    /** Highest of the period values from index (0 = newest) towards older ones. */
    protected final double computeMax(Series series, int period, int index) {
        double max = -Double.MAX_VALUE;
        for (int i = index; i < index + period; i++) {
            max = Math.max(max, series.get(i));
        }
        return max;
    }

    /** Lowest of the period values from index (0 = newest) towards older ones. */
    protected final double computeMin(Series series, int period, int index) {
        double min = Double.MAX_VALUE;
        for (int i = index; i < index + period; i++) {
            min = Math.min(min, series.get(i));
        }
        return min;
    }

    @Override
    public String toString() {
        return code;
    }
}
