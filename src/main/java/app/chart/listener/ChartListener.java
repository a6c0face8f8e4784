package app.chart.listener;

/**
 * Marks a listener of chart events.
 */
public interface ChartListener {
}
