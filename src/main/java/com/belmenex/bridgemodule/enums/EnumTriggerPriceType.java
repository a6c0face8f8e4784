/*
 * Lists the prices a conditional order's trigger can follow, each with only a Turkish label.
 * Unlike the code enums, it has no bridge value and no lookup method.
 */
package com.belmenex.bridgemodule.enums;

/**
 * Price a conditional order's trigger watches.
 */
public enum EnumTriggerPriceType {
    BestBid("En İyi Alış"),
    BestOffer("En İyi Satış"),
    LastTrade("Son Fiyat");

    private final String description;

    EnumTriggerPriceType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
