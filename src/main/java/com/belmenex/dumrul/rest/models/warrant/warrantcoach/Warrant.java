package com.belmenex.dumrul.rest.models.warrant.warrantcoach;

/** A warrant suggested by the warrant coach. */
public class Warrant {

    private String symbol;

    public String getSymbol() {
        return symbol;
    }

}
