/*
 * Interface for a key-value store of boxed primitives, strings and serialized objects, with key
 * checks and deletion.
 */
package com.evrozo.mobile.framework.data.storage;

import com.evrozo.mobile.framework.data.ObjectSerializer;

/** Key-value store; getters return the given default when the key is absent. */
public interface KeyValueStorage {
    void delete(String key);

    <T> T get(Class<T> tClz, String key, ObjectSerializer objectSerializer);

    Boolean getBoolean(String key, Boolean defaultValue);

    Float getFloat(String key, Float defaultValue);

    Integer getInt(String key, Integer defaultValue);

    Long getLong(String key, Long defaultValue);

    String getString(String key, String defaultValue);

    boolean hasKey(String key);

    void setBoolean(String key, Boolean value);

    void setFloat(String key, Float value);

    void setInt(String key, Integer value);

    void setLong(String key, Long value);

    void setObject(String key, Object object, ObjectSerializer objectSerializer);

    void setString(String key, String value);
}
