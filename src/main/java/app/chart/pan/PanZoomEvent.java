package app.chart.pan;

/**
 * Sent after a pan or zoom was applied.
 */
public class PanZoomEvent {

    public final boolean zoomIn;
    public final float zoomScale;

    public PanZoomEvent(boolean zoomIn, float zoomScale) {
        this.zoomIn = zoomIn;
        this.zoomScale = zoomScale;
    }
}
