package app.chart.pan;

import app.chart.controller.ChartController;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Base of pan and zoom tools: applies new visible ranges to the chart controller.
 */
public abstract class PanZoomBase {

    protected final ChartController controller;
    protected final XYMultipleSeriesRenderer renderer;

    public PanZoomBase(ChartController controller) {
        this.controller = controller;
        this.renderer = controller.getRenderer();
    }

    /** Sets the visible x range. */
    public void setPanRange(double min, double max) {
        controller.setXRange(min, max);
    }

    /** Sets the visible y range of one series index. */
    public void setPanRange(double min, double max, Integer index) {
        controller.setYRange(min, max, index);
    }
}
