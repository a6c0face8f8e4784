/*
 * One point on a warrant graph: the warrant price with its delta, gamma, vega and theta. All are
 * primitive doubles that read as 0 if never set.
 */
package com.belmenex.dumrul.rest.models.warrant.calculator;

/** One point of a warrant calculator graph. */
public class Graph {

    private double warrantPrice;
    private double delta;
    private double gamma;
    private double vega;
    private double theta;

    public double getWarrantPrice() {
        return warrantPrice;
    }

    public double getDelta() {
        return delta;
    }

    public double getGamma() {
        return gamma;
    }

    public double getVega() {
        return vega;
    }

    public double getTheta() {
        return theta;
    }

}
