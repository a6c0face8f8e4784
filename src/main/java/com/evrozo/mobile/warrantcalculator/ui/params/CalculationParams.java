/*
 * Mutable holder for the inputs of one calculation, filled by
 * WarrantCalculatorPresenter.createBundleForCalculation and handed to the view through
 * onCalculationParamsReady. No setter validates or rounds its value.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

public class CalculationParams  {
    private String selectedSymbol;
    /**
     * Kept as the view's formatted text; nothing here parses it into a date.
     */
    private String referenceDateStr;
    /**
     * These 0.01 defaults match the fallback strings the presenter parses when a view value is
     * null.
     */
    private double underlyingValue = 0.01;
    private double volatility = 0.01;
    private double interestRate = 0.01;
    /**
     * Boxed, so the setters accept null; the presenter sets at most one of these two, leaving the
     * other at 0.0.
     */
    private Double dividend = 0.0;
    private Double currency = 0.0;

    public Double getCurrency() {
        return currency;
    }

    public Double getDividend() {
        return dividend;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public String getReferenceDateStr() {
        return referenceDateStr;
    }

    public String getSelectedSymbol() {
        return selectedSymbol;
    }

    public double getUnderlyingValue() {
        return underlyingValue;
    }

    public double getVolatility() {
        return volatility;
    }

    public void setCurrency(Double currency) {
        this.currency = currency;
    }

    public void setDividend(Double dividend) {
        this.dividend = dividend;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public void setReferenceDateStr(String referenceDateStr) {
        this.referenceDateStr = referenceDateStr;
    }

    public void setSelectedSymbol(String selectedSymbol) {
        this.selectedSymbol = selectedSymbol;
    }

    public void setUnderlyingValue(double underlyingValue) {
        this.underlyingValue = underlyingValue;
    }

    public void setVolatility(double volatility) {
        this.volatility = volatility;
    }
}
