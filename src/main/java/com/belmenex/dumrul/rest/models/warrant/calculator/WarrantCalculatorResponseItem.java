/*
 * Read-only calculator result. It holds the warrant's price, break-even, intrinsic value,
 * leverage, omega, premium, yearly premium, sensitivity and greeks, plus a Risk level from the
 * warrant coach package and a list of Graph points. The numbers are primitive doubles, so any left
 * unfilled read as 0, while riskLevel and graphs are references that may be null.
 */
package com.belmenex.dumrul.rest.models.warrant.calculator;

import com.belmenex.dumrul.rest.models.warrant.warrantcoach.Risk;
import java.util.ArrayList;

/** Warrant calculator result. */
public class WarrantCalculatorResponseItem {

    private double price;
    private double breakEvenPrice;
    private double delta;
    private double gamma;
    /**
     * The field and its getter keep the spelling instrinsic, so renaming the field also changes
     * the public getInstrinsicValue name.
     */
    private double instrinsicValue;
    private double leverage;
    private double omega;
    private double premium;
    private double premiumPa;
    private double sensitivity;
    private double theta;
    private double vega;
    private Risk riskLevel;
    private ArrayList<Graph> graphs;

    public double getPrice() {
        return price;
    }

    public double getBreakEvenPrice() {
        return breakEvenPrice;
    }

    public double getDelta() {
        return delta;
    }

    public double getGamma() {
        return gamma;
    }

    public double getInstrinsicValue() {
        return instrinsicValue;
    }

    public double getLeverage() {
        return leverage;
    }

    public double getOmega() {
        return omega;
    }

    public double getPremium() {
        return premium;
    }

    public double getPremiumPa() {
        return premiumPa;
    }

    public double getSensitivity() {
        return sensitivity;
    }

    public double getTheta() {
        return theta;
    }

    public double getVega() {
        return vega;
    }

    public Risk getRiskLevel() {
        return riskLevel;
    }

    public ArrayList<Graph> getGraphs() {
        return graphs;
    }

}
