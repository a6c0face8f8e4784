/*
 * Nested read-only view of an alert. Data names an action, an item id and a symbol, and Message
 * wraps a Notification with a title and a body. To show the alert, a caller goes through
 * getMessage().getNotification(), where each step may be null, and uses getData() for what to
 * open.
 */
package com.belmenex.dumrul.rest.models.notification;

/** Content of an analyst ALERT message: the push notification and the action it opens. */
public class AnalystNotification {

    private Data data;
    private Message message;

    public Data getData() {
        return data;
    }

    public Message getMessage() {
        return message;
    }

    public static class Data {
        private String action;
        private String itemId;
        private String symbol;

        public String getAction() {
            return action;
        }

        public String getItemId() {
            return itemId;
        }

        public String getSymbol() {
            return symbol;
        }
    }

    public static class Message {
        private Notification notification;

        public Notification getNotification() {
            return notification;
        }
    }

    public static class Notification {
        private String title;
        private String body;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
