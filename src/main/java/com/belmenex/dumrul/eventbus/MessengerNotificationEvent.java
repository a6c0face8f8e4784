/*
 * Immutable holder of an alert's code, subject and message text, set once in the constructor and
 * read back through getters.
 */
package com.belmenex.dumrul.eventbus;

/** Posted on the EventBus for an ALERT messenger message. */
public class MessengerNotificationEvent {

    private final String code;
    private final String subject;
    private final String message;

    public MessengerNotificationEvent(String code, String subject, String message) {
        this.code = code;
        this.subject = subject;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }
}
