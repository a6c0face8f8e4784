/*
 * Mutable row for one counterparty of a broker in volume detail: its code, total and net volume
 * and quantity, a percent share and a cost. Unlike the other volume types, it has a setter for
 * every field, so rows can be built or changed after they are read. All numbers are boxed Double
 * and start as null.
 */
package com.belmenex.dumrul.rest.models.akdvolume;

/** A counterparty of a broker in AKD volume detail. */
public class AkdVolumeBuySellItem {

    private String code;
    private Double totalVolume;
    private Double totalQuantity;
    private Double netVolume;
    private Double netQuantity;
    private Double percent;
    /**
     * No field is derived from another here. Setting a volume does not update the net values or
     * the percent.
     */
    private Double cost;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(Double totalVolume) {
        this.totalVolume = totalVolume;
    }

    public Double getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public Double getNetVolume() {
        return netVolume;
    }

    public void setNetVolume(Double netVolume) {
        this.netVolume = netVolume;
    }

    public Double getNetQuantity() {
        return netQuantity;
    }

    public void setNetQuantity(Double netQuantity) {
        this.netQuantity = netQuantity;
    }

    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

}
