package app.chart.data.util.dispatch;

/**
 * A unit of work run by the Dispatcher.
 */
public abstract class DispatchTask {

    public abstract void execute();
}
