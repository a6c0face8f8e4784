/*
 * Reads and writes one stored value by choosing the typed KeyValueStorage call that matches a
 * runtime class. getValue chooses by the default value's class and setValue by the class of the
 * value being written. Both call getKeyValueStorage each time, so an override takes effect on
 * every call.
 */
package com.evrozo.mobile.framework.infrastructure;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;

/**
 * Property holding a String, Boolean, Integer, Long or Float under getKey(), in the persistent
 * key-value storage unless getKeyValueStorage is overridden. The type follows getDefaultValue().
 */
public abstract class PrimitiveProperty<T> extends Property<T> {

    public PrimitiveProperty(StorageManager storageManager) {
        super(storageManager);
    }

    protected abstract String getKey();

    protected abstract T getDefaultValue();

    protected KeyValueStorage getKeyValueStorage() {
        return getStorageManager().getPersistentKeyValueStorage();
    }

    @Override
    public void delete() {
        getKeyValueStorage().delete(getKey());
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        T def = getDefaultValue();
        KeyValueStorage storage = getKeyValueStorage();
        if (def instanceof Boolean) return (T) storage.getBoolean(getKey(), (Boolean) def);
        if (def instanceof Integer) return (T) storage.getInt(getKey(), (Integer) def);
        if (def instanceof Long) return (T) storage.getLong(getKey(), (Long) def);
        if (def instanceof Float) return (T) storage.getFloat(getKey(), (Float) def);
        // A default of any other class must be a String or null, or this cast fails with
        // ClassCastException.
        return (T) storage.getString(getKey(), (String) def);
    }

    @Override
    public void getValueAsync(PropertyValueListener<T> receiver) {
        // Answers at once on the calling thread, before returning.
        receiver.onPropertyValueReady(getValue());
    }

    @Override
    public void setValue(T value) {
        KeyValueStorage storage = getKeyValueStorage();
        // A null value removes the key, so the next getValue returns the default; a value of any
        // class not matched here is stored as its toString text.
        if (value instanceof Boolean) storage.setBoolean(getKey(), (Boolean) value);
        else if (value instanceof Integer) storage.setInt(getKey(), (Integer) value);
        else if (value instanceof Long) storage.setLong(getKey(), (Long) value);
        else if (value instanceof Float) storage.setFloat(getKey(), (Float) value);
        else if (value == null) storage.delete(getKey());
        else storage.setString(getKey(), value.toString());
    }
}
