package com.veldefen.ui.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.veldefen.core.utils.concurrent.threads.CheckThread;

import java.util.concurrent.ExecutorService;

/*
 * Stand-in for the chart SDK's background task (the SDK is not served by any registry): runs
 * executeInBackground on the executor, then onPostExecute on the main thread with the exception
 * (null on success) and the result.
 */
public abstract class AbstractAsyncTask<P, R> {

    private final CheckThread checkThread = new CheckThread();

    public abstract R executeInBackground(CheckThread checkThread) throws Exception;

    public abstract String getExceptionMessageToLog();

    public abstract void onPostExecute(Exception exception, R result);

    public void cancel() {
        checkThread.cancel();
    }

    public void executeAsync(ExecutorService executor) {
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                R result = null;
                Exception error = null;
                try {
                    result = executeInBackground(checkThread);
                } catch (Exception e) {
                    Log.e("AbstractAsyncTask", getExceptionMessageToLog(), e);
                    error = e;
                }
                if (checkThread.isCancelled()) {
                    return;
                }
                final R finalResult = result;
                final Exception finalError = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(finalError, finalResult);
                    }
                });
            }
        });
    }
}
