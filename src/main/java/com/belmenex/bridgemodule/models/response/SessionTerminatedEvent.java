/*
 * Holds one message string, which has a fixed Turkish default used by the no-arg constructor and
 * is replaced by the other constructor.
 */
package com.belmenex.bridgemodule.models.response;

public class SessionTerminatedEvent {

    private String message = "Oturumunuz sonlandırıldı. Lütfen tekar giriş yapınız.";

    public SessionTerminatedEvent() {
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores the argument as given, so passing null here makes getMessage return null.
     */
    public SessionTerminatedEvent(String message) {
        this.message = message;

    }
}
