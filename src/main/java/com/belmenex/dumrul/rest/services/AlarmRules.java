package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.rest.models.alarm.SendingType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Builds the "when" and "then" parts of the alarm rules the alarm services add. */
final class AlarmRules {

    private AlarmRules() {
    }

    /** [{operator: condition}] */
    static JsonArray when(String operator, JsonArray condition) {
        JsonObject entry = new JsonObject();
        entry.add(operator, condition);
        JsonArray when = new JsonArray();
        when.add(entry);
        return when;
    }

    /**
     * One MQTT sending whose message is the notification the app shows when the rule fires (read
     * back as an AnalystNotification), with the alarm's sound, vibration and language choices.
     */
    static JsonArray then(String action, String symbol, String title, String body, boolean vibration, boolean sound,
                          String language) {
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.addProperty("symbol", symbol);
        JsonObject notification = new JsonObject();
        notification.addProperty("title", title);
        notification.addProperty("body", body);
        JsonObject message = new JsonObject();
        message.add("notification", notification);
        JsonObject content = new JsonObject();
        content.add("data", data);
        content.add("message", message);
        content.addProperty("vibration", vibration);
        content.addProperty("sound", sound);
        content.addProperty("language", language);

        JsonObject send = new JsonObject();
        send.addProperty("url", SendingType.MQTT.getServiceKey());
        JsonObject entry = new JsonObject();
        entry.add("send", send);
        entry.addProperty("subject", title);
        entry.addProperty("message", content.toString());
        JsonArray then = new JsonArray();
        then.add(entry);
        return then;
    }
}
