/*
 * A fixed pair of an int key and a value. MonitorRegistry.find uses it to return a subscription
 * together with its monitor id.
 */
package app.chart.data.util.collection;

/**
 * A value with its integer key.
 */
public final class IndexedEntry<V> {

    private final int key;
    private final V value;

    public IndexedEntry(int key, V value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
