/*
 * Holds volume figures for one symbol: an average volume, yesterday's volume and a trend value.
 * All three are nullable Doubles, set through the constructor and changeable through setters. No
 * value is computed or checked here, so any relation between trend and the two volumes depends on
 * whoever builds the object.
 */
package com.belmenex.dumrul.rest.models;

public class VolumeIncreaseAnalysis {

    private String symbol;
    private Double averageVolume;
    private Double yesterdayVolume;
    private Double trend;

    public VolumeIncreaseAnalysis(String symbol, Double averageVolume, Double yesterdayVolume, Double trend) {
        this.symbol = symbol;
        this.averageVolume = averageVolume;
        this.yesterdayVolume = yesterdayVolume;
        this.trend = trend;
    }

    public Double getAverageVolume() {
        return averageVolume;
    }

    public String getSymbol() {
        return symbol;
    }

    public Double getTrend() {
        return trend;
    }

    public Double getYesterdayVolume() {
        return yesterdayVolume;
    }

    public void setAverageVolume(Double averageVolume) {
        this.averageVolume = averageVolume;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTrend(Double trend) {
        this.trend = trend;
    }

    public void setYesterdayVolume(Double yesterdayVolume) {
        this.yesterdayVolume = yesterdayVolume;
    }
}
