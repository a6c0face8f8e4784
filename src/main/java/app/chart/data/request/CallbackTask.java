package app.chart.data.request;

import app.chart.data.util.dispatch.DispatchTask;

/**
 * Delivers one value to one client when the dispatcher runs it.
 */
public abstract class CallbackTask<C, V> extends DispatchTask {

    private final C client;
    private final V value;

    public CallbackTask(C client, V value) {
        this.client = client;
        this.value = value;
    }

    @Override
    public final void execute() {
        deliver(client, value);
    }

    public abstract void deliver(C client, V value);
}
