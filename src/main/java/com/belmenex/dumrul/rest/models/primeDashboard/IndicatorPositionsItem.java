package com.belmenex.dumrul.rest.models.primeDashboard;

/** Buy/sell signal counts of the technical indicators in one period. */
public class IndicatorPositionsItem {

    private Integer buy;
    private Integer sell;
    private Double increasePerc;
    private Double decreasePerc;

    public Integer getBuy() {
        return buy;
    }

    public Integer getSell() {
        return sell;
    }

    public Double getIncreasePerc() {
        return increasePerc;
    }

    public Double getDecreasePerc() {
        return decreasePerc;
    }

}
