/*
 * Implements KeyValueStorage on one injected SharedPreferences. Every write goes through edit()
 * followed by apply(), so the in-memory value changes at once and the disk write happens in the
 * background. Typed getters return the caller's default only when the key is absent. Setters
 * remove the key when handed null, so a later read falls back to that default again. Objects are
 * stored as strings produced by the supplied ObjectSerializer.
 */
package com.evrozo.mobile.framework.data.storage;

import android.content.SharedPreferences;

import com.evrozo.mobile.framework.data.ObjectSerializer;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Key-value storage kept in SharedPreferences, so values survive restarts. */
@Singleton
public class DefaultPersistentKeyValueStorage implements KeyValueStorage {
    private final SharedPreferences preferences;

    @Inject
    public DefaultPersistentKeyValueStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void delete(String key) {
        // Removing a missing key changes nothing; apply() does not report whether the disk write
        // succeeded.
        preferences.edit().remove(key).apply();
    }

    @Override
    public <T> T get(Class<T> tClz, String key, ObjectSerializer objectSerializer) {
        // A missing key gives null without calling the serializer; a stored value goes through
        // deserialize with the requested class.
        String value = preferences.getString(key, null);
        return value == null ? null : objectSerializer.deserialize(value, tClz);
    }

    @Override
    public Boolean getBoolean(String key, Boolean defaultValue) {
        // contains() is checked first, so a stored false comes back as false rather than the
        // default; the false inside is never used. Reading a key that was stored with another type
        // throws ClassCastException, as SharedPreferences does.
        return preferences.contains(key) ? preferences.getBoolean(key, false) : defaultValue;
    }

    @Override
    public Float getFloat(String key, Float defaultValue) {
        return preferences.contains(key) ? preferences.getFloat(key, 0f) : defaultValue;
    }

    @Override
    public Integer getInt(String key, Integer defaultValue) {
        return preferences.contains(key) ? preferences.getInt(key, 0) : defaultValue;
    }

    @Override
    public Long getLong(String key, Long defaultValue) {
        return preferences.contains(key) ? preferences.getLong(key, 0L) : defaultValue;
    }

    @Override
    public String getString(String key, String defaultValue) {
        // No contains() check is needed, because SharedPreferences.getString already returns the
        // default when the key is absent.
        return preferences.getString(key, defaultValue);
    }

    @Override
    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    /** A null value removes the key. */
    @Override
    public void setBoolean(String key, Boolean value) {
        if (value == null) delete(key);
        else preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void setFloat(String key, Float value) {
        if (value == null) delete(key);
        else preferences.edit().putFloat(key, value).apply();
    }

    @Override
    public void setInt(String key, Integer value) {
        if (value == null) delete(key);
        else preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void setLong(String key, Long value) {
        if (value == null) delete(key);
        else preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void setObject(String key, Object object, ObjectSerializer objectSerializer) {
        // The object is serialized into a string and stored through setString, so a null object
        // removes the key, just as a null string does.
        setString(key, object == null ? null : objectSerializer.serialize(object));
    }

    @Override
    public void setString(String key, String value) {
        if (value == null) delete(key);
        else preferences.edit().putString(key, value).apply();
    }
}
