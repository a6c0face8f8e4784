/*
 * Turns a JSON value into a NotificationStatus by comparing it with each constant's code. A value
 * that is missing, JSON null, not readable as an int, or matching no code becomes NONE, so a bad
 * code does not stop parsing.
 */
package com.belmenex.bridgemodule.data.deserializers;

import com.belmenex.bridgemodule.models.response.NotificationItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a notification status by its numeric code; an unknown or missing code is NONE.
 */
public class NotificationStatusDeserializer implements JsonDeserializer<NotificationItem.NotificationStatus> {
    @Override
    public NotificationItem.NotificationStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return NotificationItem.NotificationStatus.NONE;
        }
        int code;
        try {
            // A string such as "3" is read as 3. Text such as "x", or an object, throws and is
            // caught below.
            code = json.getAsInt();
        } catch (RuntimeException e) {
            return NotificationItem.NotificationStatus.NONE;
        }
        for (NotificationItem.NotificationStatus status : NotificationItem.NotificationStatus.values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        return NotificationItem.NotificationStatus.NONE;
    }
}
