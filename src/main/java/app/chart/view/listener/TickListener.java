package app.chart.view.listener;

/**
 * Marks a listener of live ticks of a chart.
 */
public interface TickListener {
}
