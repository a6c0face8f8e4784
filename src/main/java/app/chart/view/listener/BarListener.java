package app.chart.view.listener;

/**
 * Marks a listener of completed bars of a chart.
 */
public interface BarListener {
}
