/*
 * Converts objects to and from JSON text through one Gson instance that lives as long as the
 * serializer.
 */
package com.evrozo.mobile.framework.data.transformation;

import com.evrozo.mobile.framework.data.ObjectSerializer;
import com.google.gson.Gson;

/** Plain JSON (Gson) serializer. */
public class JsonObjectSerializer implements ObjectSerializer {
    private final Gson gson = new Gson();

    @Override
    public <T> T deserialize(String object, Class<T> typeClass) {
        // A null string gives null without reaching Gson.
        if (object == null) return null;
        return gson.fromJson(object, typeClass);
    }

    @Override
    public String serialize(Object object) {
        return gson.toJson(object);
    }
}
