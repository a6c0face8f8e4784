package app.chart.controller;

import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a chart's renderer and the visible ranges set by pan and zoom: one x range, and a y range
 * per series index.
 */
public class ChartController {

    private final XYMultipleSeriesRenderer renderer;
    private final double[] xRange = {Double.NaN, Double.NaN};
    private final Map<Integer, double[]> yRanges = new HashMap<Integer, double[]>();

    public ChartController(XYMultipleSeriesRenderer renderer) {
        this.renderer = renderer;
    }

    public XYMultipleSeriesRenderer getRenderer() {
        return renderer;
    }

    public synchronized void setXRange(double min, double max) {
        xRange[0] = min;
        xRange[1] = max;
    }

    public synchronized double[] getXRange() {
        return xRange.clone();
    }

    public synchronized void setYRange(double min, double max, int index) {
        yRanges.put(index, new double[]{min, max});
    }

    /** Null when no y range was set for the index. */
    public synchronized double[] getYRange(int index) {
        double[] range = yRanges.get(index);
        return range == null ? null : range.clone();
    }
}
