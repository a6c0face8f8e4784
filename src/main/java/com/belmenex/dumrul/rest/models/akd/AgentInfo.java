/*
 * Serializable holder of per-agent figures such as cost, volume, mean price and quantities, filled
 * through setters after the no-argument constructor. The primitive fields read 0 until they are
 * set. agentId, totalQuantity and swapRT are boxed and stay null until set, so callers must check
 * them before unboxing.
 */
package com.belmenex.dumrul.rest.models.akd;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields stops earlier serialized instances from being read.
 */
public class AgentInfo implements Serializable {

    private String agent;
    private Integer agentId;
    private double netPercent;
    private double cost;
    private long netQuantity;
    private double volume;
    private double priceMean;
    private long quantity;
    private Long totalQuantity;
    private Double swapRT;

    public AgentInfo() {
    }

    public String getAgent() {
        return agent;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public double getCost() {
        return cost;
    }

    public double getNetPercent() {
        return netPercent;
    }

    public long getNetQuantity() {
        return netQuantity;
    }

    public double getPriceMean() {
        return priceMean;
    }

    public long getQuantity() {
        return quantity;
    }

    public Double getSwapRT() {
        return swapRT;
    }

    public Long getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * @return hacim
     */
    public double getVolume() {
        return volume;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setNetPercent(double netPercent) {
        this.netPercent = netPercent;
    }

    public void setNetQuantity(long netQuantity) {
        this.netQuantity = netQuantity;
    }

    public void setPriceMean(double priceMean) {
        this.priceMean = priceMean;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setSwapRT(Double swapRT) {
        this.swapRT = swapRT;
    }

    public void setTotalQuantity(Long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        // Prints the agent name and the six primitive fields only; agentId, totalQuantity and
        // swapRT do not appear.
        return "AgentInfo{" +
                "agent='" + agent + '\'' +
                ", netPercent=" + netPercent +
                ", cost=" + cost +
                ", netQuantity=" + netQuantity +
                ", volume=" + volume +
                ", priceMean=" + priceMean +
                ", quantity=" + quantity +
                '}';
    }
}
