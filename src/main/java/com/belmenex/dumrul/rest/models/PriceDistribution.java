/*
 * Read-only holder for one price level: the price and the quantity traded there, split into bid,
 * ask and undirected parts. The class has no setters.
 */
package com.belmenex.dumrul.rest.models;

/** Traded quantity at one price level (level analysis). */
public class PriceDistribution {

    private double price;
    private int bidQuantity;
    private int askQuantity;
    private int undirectedQuantity;

    public double getPrice() {
        return price;
    }

    public int getBidQuantity() {
        return bidQuantity;
    }

    public int getAskQuantity() {
        return askQuantity;
    }

    public int getUndirectedQuantity() {
        return undirectedQuantity;
    }

}
