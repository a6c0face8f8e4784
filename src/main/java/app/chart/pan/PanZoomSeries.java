/*
 * Applies one zoom step of zoomScale around a focal point to the renderer inherited from
 * PanZoomBase, then informs each registered listener with a PanZoomEvent carrying zoomIn and
 * zoomScale. applyPanZoom walks the series indexes the renderer returns for the given type. Mode 1
 * changes the x range and mode 2 a series' own y range, both through setPanRange and clamped to
 * the renderer's initial limits. Listeners are plain list entries added by callers and are
 * notified in list order.
 */
package app.chart.pan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chart.controller.ChartController;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Pan and zoom updater for a renderer
 */
public class PanZoomSeries extends PanZoomBase {

    public List<PanZoomListener> listeners = new ArrayList<PanZoomListener>();
    public float zoomScale;
    public boolean zoomIn;

    public PanZoomSeries(ChartController controller, boolean zoomIn, float zoomScale) {
        super(controller);
        this.zoomIn = zoomIn;
        setZoomScale(zoomScale);
    }

    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
    }

    /**
     * Method which scales all series
     *
     * @param mode
     * @param width
     * @param height
     * @param type
     */
    public void applyPanZoom(int mode, float width, float height, int type) {
        // Mode -1 changes nothing and sends no event.
        if (mode == -1) {
            return;
        }
        XYMultipleSeriesRenderer renderer = this.renderer;
        double panLimitsOffset = renderer.panLimitsOffset;
        Iterator<Integer> it = renderer.a_24(type).iterator();
        int seriesValuesAvailable = 0;
        // loop through all series indexes of the given type
        while (it.hasNext()) {
            Integer index = it.next();
            // skip x zooming for further series once one has been handled
            if (renderer.a(index) && seriesValuesAvailable > 0 && mode == 1) {
                continue;
            }
            double[] focalPoint = renderer.a(width, height, index, type);

            seriesValuesAvailable++;
            double minX = renderer.e_4();
            double maxX = renderer.d_6();
            double minY = renderer.b(index, true);
            double maxY = renderer.a(index, true);

            double[] initialLimits = renderer.b_9();

            // Without initial limits the method returns at once, and listeners are not notified.
            if (initialLimits == null) {
                return;
            }
            // Equal lower and upper values mean no limit was set for that axis, so clamping is
            // skipped.
            boolean limitsXSet = initialLimits[0] != initialLimits[1];
            boolean limitsYSet = initialLimits[2] != initialLimits[3];
            // focal point on the whole series
            double fpX = focalPoint[0];
            double fpY = focalPoint[1];
            // focal point part from start of x coords
            double focalRatioX = (focalPoint[0] - minX) / (maxX - minX);
            double focalRatioY = (focalPoint[1] - minY) / (maxY - minY);
            double remainingRatioX = 1 - focalRatioX;
            if (renderer.o() && mode == 1) {
                // zoom on x
                double lengthX = (maxX - minX) / zoomScale;
                // The x span never shrinks below 5 units.
                if (lengthX < 5) {
                    lengthX = 5;
                }
                double newMinX = fpX - focalRatioX * lengthX;
                double newMaxX = fpX + lengthX * remainingRatioX;

                if (limitsXSet) {
                    if (newMinX <= initialLimits[0]) {
                        newMinX = initialLimits[0];
                    }
                    // The upper bound allows panLimitsOffset beyond the initial maximum.
                    if (newMaxX >= (initialLimits[1] + panLimitsOffset)) {
                        newMaxX = (initialLimits[1] + panLimitsOffset);
                    }
                    // If clamping leaves a span of at most 5 while the current maximum's magnitude
                    // exceeds the new one, the zoom is abandoned and no event is sent.
                    if (Math.abs(newMaxX - newMinX) <= 5 && (Math.abs(maxX) > Math.abs(newMaxX))) {
                        return;
                    }
                }
                setPanRange(newMinX, newMaxX);
            }
            if (renderer.p() && mode == 2) {
                // zoom on y
                double lengthY = (maxY - minY) / zoomScale;
                // Y uses the same focal ratio rule as x but has no minimum span and no offset on
                // its upper limit.
                minY = fpY - lengthY * focalRatioY;
                maxY = fpY + lengthY * (1 - focalRatioY);
                if (limitsYSet) {
                    if (minY <= initialLimits[2]) {
                        minY = initialLimits[2];
                    }
                    if (maxY >= initialLimits[3]) {
                        maxY = initialLimits[3];
                    }

                }
                setPanRange(minY, maxY, index);
            }
        }
        // The event is sent once per call, after all matching series are updated, including when
        // none matched.
        PanZoomEvent e = new PanZoomEvent(zoomIn, zoomScale);
        notifyListeners(e);
    }

    public final synchronized void notifyListeners(PanZoomEvent pe) {
        for (PanZoomListener listener : listeners) {
            listener.onPanZoom(pe);
        }
    }
}
