package com.evrozo.mobile.framework.data;

/** Turns objects into storable text and back. */
public interface ObjectSerializer {
    <T> T deserialize(String object, Class<T> typeClass);

    String serialize(Object object);
}
