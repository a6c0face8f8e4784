/*
 * Mutable holder for four portfolio summary figures as display strings, each defaulting to "-"
 * until its setter is called.
 */
package com.evrozo.mobile.mtxtradeui.data;

public class PortfolioSummaryItem {

    /**
     * The values are strings, not numbers, so no formatting or arithmetic happens here. A setter
     * given null stores null over the placeholder.
     */
    private String netTotalPortfolio = "-";
    private String totalSecurities = "-";
    private String balance = "-";
    private String creditEquityRatio = "-";

    public PortfolioSummaryItem() {
    }


    public String getBalance() {
        return balance;
    }

    public String getCreditEquityRatio() {
        return creditEquityRatio;
    }

    public String getNetTotalPortfolio() {
        return netTotalPortfolio;
    }

    public String getTotalSecurities() {
        return totalSecurities;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCreditEquityRatio(String creditEquityRatio) {
        this.creditEquityRatio = creditEquityRatio;
    }

    public void setNetTotalPortfolio(String netTotalPortfolio) {
        this.netTotalPortfolio = netTotalPortfolio;
    }

    public void setTotalSecurities(String totalSecurities) {
        this.totalSecurities = totalSecurities;
    }
}
