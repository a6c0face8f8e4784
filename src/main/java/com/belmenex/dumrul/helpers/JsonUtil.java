/*
 * Reads a value along a chain of object keys in a Gson tree; the typed readers reuse that walk and
 * give null for a missing step or a value of the wrong kind.
 */
package com.belmenex.dumrul.helpers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Null-safe reads along a key path in discovery/topach style JSON. */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /** The element at obj.path[0].path[1]...; null when obj, a step or the value is missing. */
    public static JsonElement getValue(JsonObject obj, String... path) {
        // Starting from obj itself means an empty path returns obj, or null when obj is null.
        JsonElement current = obj;
        for (String key : path) {
            // A primitive or array partway along the path ends the walk with null instead of
            // throwing.
            if (current == null || !current.isJsonObject()) return null;
            current = current.getAsJsonObject().get(key);
        }
        // An explicit JSON null is folded into Java null, so callers test only one case.
        return current == null || current.isJsonNull() ? null : current;
    }

    public static String getValueAsString(JsonObject obj, String... path) {
        JsonElement element = getValue(obj, path);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    public static JsonObject getValueAsJsonObject(JsonObject obj, String... path) {
        JsonElement element = getValue(obj, path);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    public static JsonArray getValueAsJsonArray(JsonObject obj, String... path) {
        JsonElement element = getValue(obj, path);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : null;
    }

    public static <T> T convertJsonToObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
