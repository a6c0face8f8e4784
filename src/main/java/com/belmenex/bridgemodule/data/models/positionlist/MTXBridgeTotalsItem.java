/*
 * Serializable holder for one Totals entry, read from the keys Name, Type, Ratio, Value and
 * Value2: a name, a type string, a ratio and two numeric values. None of its fields carries
 * @Expose, and a numeric key missing from the payload leaves that field at 0.0.
 */
package com.belmenex.bridgemodule.data.models.positionlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MTXBridgeTotalsItem implements Serializable {

    @SerializedName("Name")
    private String name;

    @SerializedName("Ratio")
    private double ratio;

    @SerializedName("Type")
    private String type;

    @SerializedName("Value")
    private double value;

    @SerializedName("Value2")
    private double value2;

    public String getName() {
        return name;
    }

    public double getRatio() {
        return ratio;
    }

    public String getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public double getValue2() {
        return value2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setValue2(double value2) {
        this.value2 = value2;
    }
}
