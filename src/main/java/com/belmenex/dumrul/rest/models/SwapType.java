package com.belmenex.dumrul.rest.models;

/** Swap (custody) type of a symbol; getText is the value in MAKSymbol.swapType. */
public enum SwapType {
    BRUT("BRUT"),
    NET("NET");

    private final String text;

    SwapType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
