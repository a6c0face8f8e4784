/*
 * Mutable event record with a getter and a setter for every field: an id, a category, the symbols
 * it concerns, a time and a description. eventTime is a Long with no unit fixed here.
 */
package com.belmenex.dumrul.rest.models.primeDashboard;

import java.util.List;

/** A company event (disclosure, dividend, ...) from the prime event service. */
public class PrimeEvent {

    private Long eventId;
    private String category;
    private List<String> symbols;
    private Long eventTime;
    private String description;

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<String> getSymbols() {
        return symbols;
    }

    /**
     * The given list itself is stored, so later changes to that list show through getSymbols.
     */
    public void setSymbols(List<String> symbols) {
        this.symbols = symbols;
    }

    public Long getEventTime() {
        return eventTime;
    }

    public void setEventTime(Long eventTime) {
        this.eventTime = eventTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
