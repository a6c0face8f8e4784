package com.belmenex.dumrul.rest.models.wealth;

/** Return of an instrument over a period (return comparison). */
public class Wealth {

    private String symbol;
    private String description;
    private double wealth;

    public String getSymbol() {
        return symbol;
    }

    public String getDescription() {
        return description;
    }

    public double getWealth() {
        return wealth;
    }

}
