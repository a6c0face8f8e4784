/*
 * Holds values of any type in a HashMap under string keys and hands them back exactly as stored,
 * with no expiry. Every typed setter goes through putValue and every typed getter through
 * getValueOrDefault, both of which hold the lock. The object variants ignore their class and
 * serializer arguments, so the stored reference itself is what get returns.
 */
package com.evrozo.mobile.framework.data.storage;

import androidx.annotation.MainThread;

import com.evrozo.mobile.framework.data.ObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * In memory implementation of {@link KeyValueStorage}
 */
@Singleton
@MainThread
public class DefaultInMemoryStorage implements KeyValueStorage {
    private final String tag = "DefaultInMemoryStorage";
    private final Object lock = new Object();
    private HashMap<String, Object> values = new HashMap<>();
    private Logger logger;

    @Inject
    public DefaultInMemoryStorage(Logger logger) {
        this.logger = logger;
    }

    private <T> T getValueOrDefault(String key, T defaultValue) {
        synchronized (lock) {
            if (values.containsKey(key)) {
                // A key present with a null value returns null, not the default. The cast is
                // unchecked, so reading a key through the wrong typed getter, such as getString on
                // a stored Integer, throws ClassCastException.
                return (T) values.get(key);
            }

            return defaultValue;
        }
    }

    private void putValue(String key, Object object) {
        synchronized (lock) {
            values.put(key, object);
        }
    }

    @Override
    public void delete(String key) {
        // After removal the typed getters fall back to their defaults.
        values.remove(key);
    }

    @Override
    public <T> T get(Class<T> tClz, String key, ObjectSerializer objectSerializer) {
        // An absent key yields null; tClz is not used to check the type.
        Object source = getValueOrDefault(key, null);
        return (T) source;
    }

    @Override
    public Boolean getBoolean(String key, Boolean defaultValue) {
        return getValueOrDefault(key, defaultValue);
    }

    @Override
    public Float getFloat(String key, Float defaultValue) {

        return getValueOrDefault(key, defaultValue);
    }

    @Override
    public Integer getInt(String key, Integer defaultValue) {
        return getValueOrDefault(key, defaultValue);
    }

    @Override
    public Long getLong(String key, Long defaultValue) {
        return getValueOrDefault(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return getValueOrDefault(key, defaultValue);
    }

    @Override
    public boolean hasKey(String key) {
        // True even when the stored value is null.
        return values.containsKey(key);
    }

    @Override
    public void setBoolean(String key, Boolean value) {
        putValue(key, value);
    }

    @Override
    public void setFloat(String key, Float value) {
        putValue(key, value);
    }

    @Override
    public void setInt(String key, Integer value) {
        putValue(key, value);
    }

    @Override
    public void setLong(String key, Long value) {
        putValue(key, value);
    }

    @Override
    public void setObject(String key, Object object, ObjectSerializer objectSerializer) {
        putValue(key, object);
    }

    @Override
    public void setString(String key, String value) {
        putValue(key, value);
    }
}
