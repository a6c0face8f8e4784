package app.chart.pan;

/**
 * Told when a pan or zoom was applied.
 */
public interface PanZoomListener {

    void onPanZoom(PanZoomEvent event);
}
