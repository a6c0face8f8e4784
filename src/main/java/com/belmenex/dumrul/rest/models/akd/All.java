package com.belmenex.dumrul.rest.models.akd;

import java.io.Serializable;

/** One broker's buy and sell side in an AKD answer. */
public class All implements Serializable {

    private String agent;
    private AgentInfo bid;
    private AgentInfo ask;
    private double swapRT;

    public String getAgent() {
        return agent;
    }

    public AgentInfo getBid() {
        return bid;
    }

    public AgentInfo getAsk() {
        return ask;
    }

    public double getSwapRT() {
        return swapRT;
    }

}
