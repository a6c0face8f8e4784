/*
 * Mutable holder for five portfolio limit figures kept as ready-to-display strings. Each starts as
 * "-" so an unset field still shows a placeholder. The setters overwrite values one at a time with
 * no parsing or validation.
 */
package com.evrozo.mobile.mtxtradeui.data;

public class PortfolioLimitInformation {

    /**
     * The "-" default is what the getter returns until its setter runs. Passing null to a setter
     * replaces the placeholder with null, and that null is then returned to callers.
     */
    private String cashLimit = "-";
    private String intradayTransactionLimit = "-";
    private String creditLimit = "-";
    private String availableCreditLimit = "-";
    private String openSellLimit = "-";

    public PortfolioLimitInformation() {
    }


    public String getAvailableCreditLimit() {
        return availableCreditLimit;
    }

    public String getCashLimit() {
        return cashLimit;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getIntradayTransactionLimit() {
        return intradayTransactionLimit;
    }

    public String getOpenSellLimit() {
        return openSellLimit;
    }

    public void setAvailableCreditLimit(String availableCreditLimit) {
        this.availableCreditLimit = availableCreditLimit;
    }

    public void setCashLimit(String cashLimit) {
        this.cashLimit = cashLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setIntradayTransactionLimit(String intradayTransactionLimit) {
        this.intradayTransactionLimit = intradayTransactionLimit;
    }

    public void setOpenSellLimit(String openSellLimit) {
        this.openSellLimit = openSellLimit;
    }
}
