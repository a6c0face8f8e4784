/*
 * Coalesces posted values per key before they reach the main thread. postValue may be called from
 * any thread and groups values by keyOf, so each key has at most one delivery runnable waiting on
 * the main looper. A later post for a key whose runnable has not yet run only replaces the value
 * that runnable will deliver. Observers therefore see the latest value per key and skip the ones
 * in between, while different keys each get their own delivery, in posting order.
 */
package com.evrozo.mobile.framework.data;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DistinctLiveData<T> extends MutableLiveData<T> {

    private final Object lock = new Object();
    // Marks a key whose last posted value has already been delivered
    private final DistinctLiveData.PendingValue sentinel;
    private final T initialValue;
    protected abstract String keyOf(T data);

    protected abstract T createInitialValue();

    public DistinctLiveData() {
        // This runs inside the superclass constructor, before subclass field initializers, so
        // createInitialValue must not read subclass fields. The initial value only seeds the
        // sentinel and is never posted.
        initialValue = createInitialValue();
        sentinel = new PendingValue(initialValue);
    }

    private volatile Handler handler;
    private volatile Map<String, DistinctLiveData.PendingValue> pendingValues = new ConcurrentHashMap<String, DistinctLiveData.PendingValue>();

    private class PendingValue implements Runnable {
        private T value;

        public PendingValue(T value) {
            this.value = value;
        }

        public void update(T newValue) {
            value = newValue;
        }

        @Override
        public void run() {
            T delivered;
            synchronized (lock) {
                // The sentinel is swapped in under the lock before delivery, so a postValue racing
                // with this run starts a new runnable instead of updating one whose value has
                // already been taken. Example: if A1 and then A2 are posted for key A before this
                // runs, only A2 is delivered; an A3 posted after this line gets its own delivery.
                pendingValues.put(keyOf(value), sentinel);
                delivered = value;
            }
            setValue(delivered);
        }
    }

    private void postToMainThread(Runnable runnable) {
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        handler.post(runnable);
    }

    @Override
    public void postValue(T value) {
        synchronized (lock) {
            DistinctLiveData.PendingValue pendingValue = pendingValues.get(keyOf(value));
            if ((pendingValue != sentinel) && (pendingValue != null)) {
                pendingValue.update(value);
            } else {
                PendingValue runnable = new PendingValue(value);
                pendingValues.put(keyOf(value), runnable);
                postToMainThread(runnable);
            }
        }
    }
}
