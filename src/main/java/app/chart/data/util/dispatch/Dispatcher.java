package app.chart.data.util.dispatch;

import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time on its executor, each under the dispatcher's lock.
 */
public class Dispatcher {

    private final Object lock = new Object();
    private final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public Object getLock() {
        return lock;
    }

    public void post(final DispatchTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    task.execute();
                }
            }
        });
    }
}
