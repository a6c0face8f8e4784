/*
 * Carries the symbol, reference date and market inputs for one warrant calculation.
 * WarrantCalculatorResultInteraction reads each field through its getter and passes them to
 * WarrantService in declaration order.
 */
package com.evrozo.mobile.warrantcalculator.data;

import java.util.Date;

/**
 * REST servisine gönderilecek parametre için tanımlandı. REST service e göndereceğimiz parametre bu yapıdan oluşacak
 */

public class WarrantCalculatorRequest {
    private String symbol;
    private Date referenceDate;
    /**
     * These primitive doubles default to 0.0 when never set.
     */
    private double underlyingValue;
    private double volatility;
    private double interestRate;
    /**
     * dividend and currency are boxed, so they stay null until set and can reach the service as
     * null.
     */
    private Double dividend;
    private Double currency;

    public Double getCurrency() {
        return currency;
    }

    public Double getDividend() {
        return dividend;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public Date getReferenceDate() {
        return referenceDate;
    }

    public String getSymbol() {
        return symbol;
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

    public void setReferenceDate(Date referenceDate) {
        this.referenceDate = referenceDate;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUnderlyingValue(double underlyingValue) {
        this.underlyingValue = underlyingValue;
    }

    public void setVolatility(double volatility) {
        this.volatility = volatility;
    }
}
