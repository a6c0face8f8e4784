/*
 * Starting inputs for the warrant calculator. Each input (underlying, volatility, interest rate,
 * dividend, currency) has a value and a step size, and there are also a reference date and a
 * maturity date. Every step is a primitive double, while dividend and currency are boxed and may
 * be null, so those two values can be absent while their steps still read as 0.
 */
package com.belmenex.dumrul.rest.models.warrant.calculator;

import java.util.Date;

/** Warrant calculator defaults of a warrant. */
public class WarrantCalculatorSymbolResponseItem {

    private double underlyingValue;
    private double underlyingStep;
    private double volatility;
    private double volatilityStep;
    private double interestRate;
    private double interestRateStep;
    private Double dividend;
    private double dividendStep;
    private Double currency;
    private double currencyStep;
    /**
     * java.util.Date is mutable, and the getters return the stored objects themselves, so changing
     * a returned date changes this item.
     */
    private Date referenceDate;
    private Date maturityDate;

    public double getUnderlyingValue() {
        return underlyingValue;
    }

    public double getUnderlyingStep() {
        return underlyingStep;
    }

    public double getVolatility() {
        return volatility;
    }

    public double getVolatilityStep() {
        return volatilityStep;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public double getInterestRateStep() {
        return interestRateStep;
    }

    public Double getDividend() {
        return dividend;
    }

    public double getDividendStep() {
        return dividendStep;
    }

    public Double getCurrency() {
        return currency;
    }

    public double getCurrencyStep() {
        return currencyStep;
    }

    public Date getReferenceDate() {
        return referenceDate;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

}
