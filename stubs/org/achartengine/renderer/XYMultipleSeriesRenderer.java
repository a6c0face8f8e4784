package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for org.achartengine.renderer.XYMultipleSeriesRenderer (achartengine, not served by any
 * registry). Only the members app/chart/pan/PanZoomSeries.java calls, under the shrunk names it
 * calls them by: the visible x range, a y range per series, the pan limits and the zoom switches.
 */
public class XYMultipleSeriesRenderer {

    /** How far the x range may pan past the upper x limit. */
    public double panLimitsOffset;

    private final int[] scales;
    private final double[] xRange = {0, 100};
    private final double[][] yRanges;
    private final double[] panLimits = new double[4];

    /** scales[i] is the scale (axis) number of series i. */
    public XYMultipleSeriesRenderer(int... scales) {
        this.scales = scales.clone();
        this.yRanges = new double[scales.length][];
        for (int i = 0; i < scales.length; i++) {
            yRanges[i] = new double[]{0, 100};
        }
    }

    /** Indexes of the series drawn on the given scale. */
    public List<Integer> a_24(int scale) {
        List<Integer> indexes = new ArrayList<Integer>();
        for (int i = 0; i < scales.length; i++) {
            if (scales[i] == scale) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    /** Whether the series shares the common x axis (every known series does). */
    public boolean a(Integer index) {
        return index != null && index >= 0 && index < scales.length;
    }

    /** The data point at the middle of a screen of the given size: {x, y}. */
    public double[] a(float width, float height, Integer index, int scale) {
        return new double[]{(xRange[0] + xRange[1]) / 2, (yRanges[index][0] + yRanges[index][1]) / 2};
    }

    /** Lowest visible x. */
    public double e_4() {
        return xRange[0];
    }

    /** Highest visible x. */
    public double d_6() {
        return xRange[1];
    }

    /** Lowest visible y of a series. */
    public double b(Integer index, boolean visible) {
        return yRanges[index][0];
    }

    /** Highest visible y of a series. */
    public double a(Integer index, boolean visible) {
        return yRanges[index][1];
    }

    /** Pan limits {xMin, xMax, yMin, yMax}; equal bounds leave an axis unlimited. */
    public double[] b_9() {
        return panLimits.clone();
    }

    /** Zoom on x enabled. */
    public boolean o() {
        return true;
    }

    /** Zoom on y enabled. */
    public boolean p() {
        return true;
    }
}
