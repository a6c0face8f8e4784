/*
 * Mutable holder of one alarm action: a SendingType channel plus message text and subject, each
 * set and read through plain accessors with no validation.
 */
package com.belmenex.dumrul.rest.models.alarm;

/** One "then" action of an alarm rule: where and what to send. */
public class Sending {

    private SendingType sendOption;
    /**
     * These fields start as null, and nothing here requires message or subject to be set before
     * use.
     */
    private String message;
    private String subject;

    public SendingType getSendOption() {
        return sendOption;
    }

    public void setSendOption(SendingType sendOption) {
        this.sendOption = sendOption;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
