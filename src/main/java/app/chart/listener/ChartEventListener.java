/*
 * Extends ChartListener with registration of tick listeners and bar listeners.
 */
package app.chart.listener;

import app.chart.view.listener.BarListener;
import app.chart.view.listener.TickListener;

public interface ChartEventListener extends ChartListener {

    void addTickListener(TickListener tickListener);

    void addBarListener(BarListener barListener);
}
