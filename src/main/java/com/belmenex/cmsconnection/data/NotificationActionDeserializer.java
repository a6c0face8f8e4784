/*
 * Gson adapter that maps a JSON string to the NotificationAction whose service key equals it,
 * checking constants in declaration order. Matching is exact and case-sensitive. An unknown key
 * returns null rather than throwing, so the target field ends up null.
 */
package com.belmenex.cmsconnection.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class NotificationActionDeserializer implements JsonDeserializer<NotificationAction> {

    @Override
    public NotificationAction deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        NotificationAction[] values = NotificationAction.values();
        for (NotificationAction value : values) {
            if (value.getServiceKey().equals(json.getAsString())) {
                return value;
            }
        }
        return null;
    }
}
