/*
 * One dated corporate action row. The date is kept as text and not parsed, and the four amounts
 * are boxed Doubles that may each be null.
 */
package com.belmenex.dumrul.rest.models.dividend;

/** A capital increase or dividend of a symbol. */
public class Dividend {

    private String date;
    private Double rate;
    private Double rightsIssue;
    private Double bonusIssue;
    private Double dividend;

    public String getDate() {
        return date;
    }

    public Double getRate() {
        return rate;
    }

    public Double getRightsIssue() {
        return rightsIssue;
    }

    public Double getBonusIssue() {
        return bonusIssue;
    }

    public Double getDividend() {
        return dividend;
    }

}
