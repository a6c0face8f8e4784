// Stand-in for com.huawei.hms.push.RemoteMessage of the HMS Push SDK (com.huawei.hms:push), which no registry
// serves: a push message read from the Bundle the host delivers, with only the members the app calls.
package com.huawei.hms.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public static final String KEY_TITLE = "notification_title";
    public static final String KEY_BODY = "notification_body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    /** Every string extra except the notification keys becomes a data entry. */
    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !KEY_TITLE.equals(key) && !KEY_BODY.equals(key))
                data.put(key, (String) value);
        }
        notification = bundle.containsKey(KEY_TITLE) || bundle.containsKey(KEY_BODY)
                ? new Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY)) : null;
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
