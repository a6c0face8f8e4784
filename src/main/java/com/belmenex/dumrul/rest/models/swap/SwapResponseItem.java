/*
 * One day's custody split. The date and the close are kept as text, and there are two Quantity
 * lists, one by agent and one by symbol, each holding long counts.
 */
package com.belmenex.dumrul.rest.models.swap;

import java.util.List;

/** Swap (custody) distribution of one day. */
public class SwapResponseItem {

    private String date;
    private String close;
    private List<Quantity> agentQuantities;
    private List<Quantity> symbolQuantities;

    public String getDate() {
        return date;
    }

    public String getClose() {
        return close;
    }

    public List<Quantity> getAgentQuantities() {
        return agentQuantities;
    }

    public List<Quantity> getSymbolQuantities() {
        return symbolQuantities;
    }

}
