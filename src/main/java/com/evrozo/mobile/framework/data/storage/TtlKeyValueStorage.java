package com.evrozo.mobile.framework.data.storage;

/** Store whose entries expire ttl seconds after they are written. */
public interface TtlKeyValueStorage {
    void delete(String key);

    <T> T getCacheObject(String key, Class<T> tClz, T defaultValue);

    boolean hasKey(String key);

    void setObject(String key, long ttl, Object value);
}
